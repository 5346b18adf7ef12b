// Stand-in for Minecraft 1.12.2's Biomes: the two roofed forests.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_150585_R = new Biome();
    public static final Biome field_185430_ab = new Biome();
}
