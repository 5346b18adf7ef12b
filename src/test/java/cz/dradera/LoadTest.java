/*
 * Checks after one Game start that the mod registered its items, its entity and biome spawns, its
 * world generator, loot table, renderer, item models and command, and its event subscribers.
 * Registries are read through their static collections. The event bus's private handlers list is
 * opened by reflection to collect the classes that declare subscriber methods.
 */
package cz.dradera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class LoadTest {

    @Test
    public void modLoadsAndRegistersItsParts() throws Exception {
        Game game = new Game();

        Item sword = Item.field_150901_e.func_82594_a(new ResourceLocation("dradera", "soul_sword"));
        // The sword reports material SOUL and 2000 max damage, and each of the other three items
        // stacks to 1.
        assertEquals("SOUL", ((ItemSword) sword).func_150932_j());
        assertEquals(2000, sword.func_77612_l());
        for (String name : new String[] { "time_crystal", "immortal_heart", "eye_of_void" }) {
            assertEquals(1, Item.field_150901_e.func_82594_a(new ResourceLocation("dradera", name)).func_77639_j());
        }

        assertTrue(EntityList.func_188429_b(new ResourceLocation("dradera:void_guardian"), game.world) instanceof EntityVoidGuardian);
        // In both biomes the guardian is the first monster spawn entry, with weight, minimum and
        // maximum group size all 1.
        for (Biome biome : new Biome[] { Biomes.field_150585_R, Biomes.field_185430_ab }) {
            Biome.SpawnListEntry entry = biome.func_76747_a(EnumCreatureType.MONSTER).get(0);
            assertEquals(EntityVoidGuardian.class, entry.field_76300_b);
            assertEquals("1 1 1", entry.field_76292_a + " " + entry.field_76301_c + " " + entry.field_76299_d);
        }

        // The dungeon generator must be the first registered world generator.
        assertTrue(GameRegistry.WORLD_GENERATORS.get(0) instanceof VoidDungeonWorldGenerator);
        assertTrue(LootTableList.TABLES.contains(new ResourceLocation("dradera", "void_dungeon")));
        assertTrue(game.mc.renderManager.field_78729_o.get(EntityVoidGuardian.class) instanceof RenderVoidGuardian);
        assertEquals(7, ModelLoader.VARIANTS.size());
        assertTrue(game.mc.server.commands.get("voiddungeon") instanceof CommandVoidDungeon);

        Field field = MinecraftForge.EVENT_BUS.getClass().getDeclaredField("handlers");
        field.setAccessible(true);
        Set<Class<?>> subscribers = new HashSet<>();
        // Each handler entry holds its Method at index 1. Declaring classes go into a set, so a
        // class with several subscriber methods counts once toward the 7.
        for (Object[] handler : (List<Object[]>) field.get(MinecraftForge.EVENT_BUS)) {
            subscribers.add(((Method) handler[1]).getDeclaringClass());
        }
        assertEquals(7, subscribers.size());
        assertTrue(subscribers.contains(ModelRegistryHandler.class) && subscribers.contains(EyeOfVoidClientHandler.class));
    }
}
