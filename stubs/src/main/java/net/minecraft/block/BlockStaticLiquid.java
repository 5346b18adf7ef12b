// Stand-in for Minecraft 1.12.2's BlockStaticLiquid: still water or lava, never flowing here.
package net.minecraft.block;

public class BlockStaticLiquid extends Block {
    public BlockStaticLiquid() {
        super(false);
    }
}
