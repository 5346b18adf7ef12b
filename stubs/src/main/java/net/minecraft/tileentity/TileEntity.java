// Stand-in for Minecraft 1.12.2's TileEntity: the extra data of a block.
package net.minecraft.tileentity;

public class TileEntity {
    public void func_70296_d() {
    }
}
