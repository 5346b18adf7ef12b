/*
 * Registers the void guardian entity with Forge under dradera:void_guardian and adds a natural
 * spawn entry for it as a monster in two biomes. init takes the mod instance that the registration
 * is tied to.
 */
package cz.dradera;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities {

    /**
     * Counter for mod-local entity ids. It is post-incremented on use, so the guardian takes 1 and
     * any later registration would take 2.
     */
    private static int nextEntityId = 1;

    public static void init(DradeRa mod) {
        EntityRegistry.registerModEntity(
            new ResourceLocation("dradera", "void_guardian"),
            EntityVoidGuardian.class,
            "VoidGuardian",
            nextEntityId++,
            mod,
            80, // tracking range
            3,  // update frequency
            true // send velocity updates
        );

        EntityRegistry.addSpawn(
            EntityVoidGuardian.class,
            1,    // weight (spawn rate)
            1,    // min group
            1,         // max group
            EnumCreatureType.MONSTER,
            new Biome[] { Biomes.field_150585_R, Biomes.field_185430_ab } // biomes
        );
    }
}
