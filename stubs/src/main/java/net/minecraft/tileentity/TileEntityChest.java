// Stand-in for Minecraft 1.12.2's TileEntityChest: a chest's 27 slots.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntity {
    private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public ItemStack func_70301_a(int index) {
        return chestContents.get(index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        // Unlike the real chest, this sets the slot without capping the stack size or marking the
        // chest dirty.
        chestContents.set(index, stack);
    }
}
