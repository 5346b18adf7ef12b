/*
 * Forge world-generation hook that, in dimension 0 only and for about one chunk in 500, places the
 * dungeon centred on the chunk's middle column 18 blocks below the surface. It skips placement
 * when that depth would put the floor below y 8 or when the block just under the surface fails
 * func_185914_p.
 */
package cz.dradera;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class VoidDungeonWorldGenerator implements IWorldGenerator {

    private static final int CHANCE = 500;

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() != 0) {
            return;
        }

        if (random.nextInt(CHANCE) != 0) {
            return;
        }

        // Example: chunkX = 3 gives x = 56, so the 51-wide grid spans x 31..81 and reaches into
        // neighbouring chunks.
        int x = chunkX * 16 + 8;
        int z = chunkZ * 16 + 8;

        BlockPos surfacePos = world.func_175645_m(new BlockPos(x, 0, z));

        int surfaceY = surfacePos.func_177956_o();

        // dungeon leží cca 18 bloků pod terénem
        int y = surfaceY - 18;

        // With y at least 8, the lowest blocks written, trap lava at y - 2 and the stone fill at y
        // - 1, stay at y 6 or above.
        if (y < 8) {
            return;
        }

        BlockPos top = new BlockPos(x, surfaceY - 1, z);
        IBlockState topState = world.func_180495_p(top);

        // nechceme generovat dungeon pod vodou nebo ve vzduchu
        if (!topState.func_185914_p()) {
            return;
        }

        VoidDungeonGenerator.generateAt(world, x, y, z);
    }
}
