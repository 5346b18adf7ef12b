// Stand-in for Forge's GameRegistry: world generators, run when a chunk is populated.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();

    /**
     * Ignores weight, so generators run in registration order, whereas Forge sorts them by weight.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        WORLD_GENERATORS.add(generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        Random seeds = new Random(world.func_72905_C());
        long seed = (chunkX * (seeds.nextLong() | 1L) + chunkZ * (seeds.nextLong() | 1L)) ^ world.func_72905_C();
        for (IWorldGenerator generator : WORLD_GENERATORS) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
