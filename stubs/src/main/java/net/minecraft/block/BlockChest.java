// Stand-in for Minecraft 1.12.2's BlockChest: a chest, made with its tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;

public class BlockChest extends Block {
    public BlockChest() {
        super(false);
    }

    @Override
    public TileEntity createTileEntity() {
        return new TileEntityChest();
    }
}
