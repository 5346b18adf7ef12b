// Stand-in for Minecraft 1.12.2's WorldGenDungeons: vanilla's dungeon feature is not rebuilt; it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenDungeons {
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        return false;
    }
}
