// Stand-in for Minecraft 1.12.2's Block: a block kind with one state, solid or not.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final boolean opaque;
    /**
     * Each block has one state here; Minecraft's Block can define many through its state
     * container.
     */
    private final IBlockState defaultState = new IBlockState() {
        @Override
        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public boolean func_185914_p() {
            return opaque;
        }
    };

    public Block(boolean opaque) {
        this.opaque = opaque;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public TileEntity createTileEntity() {
        return null;
    }
}
