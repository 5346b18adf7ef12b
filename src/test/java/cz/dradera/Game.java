/*
 * Gives every test its own started game. Construction loads the mod for the client side, launches
 * with seed 1 and keeps the server player and the first world. The helpers put an item in hotbar
 * slot 0, add entities relative to the player's start, advance the game tick by tick and capture
 * printed output. use and chat return that output, which is how tests read chat messages.
 */
package cz.dradera;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

// The game as the start makes it, on seed 1 (no Void Dungeon near spawn), with the player at 0.5 64 0.5 facing +z.
final class Game {
    final Minecraft mc;
    final EntityPlayerMP player;
    final WorldServer world;

    Game() throws Exception {
        // Runs on every Game construction, so once per test, each time before the launch that
        // builds the world.
        Loader.load(DradeRa.class.getName(), Side.CLIENT);
        mc = Minecraft.launch(1L);
        player = mc.serverPlayer;
        world = mc.server.field_71305_c[0];
    }

    ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        // Overwrites hotbar slot 0 and returns the very stack placed there, so tests can read the
        // tag the game later writes onto it.
        player.field_71071_by.field_70462_a.set(0, stack);
        return stack;
    }

    <T extends Entity> T spawn(T entity, double dx, double dz) {
        // Offsets are added to the player's start of 0.5 64 0.5 with zero rotation. For example,
        // dx 0 and dz 3 puts an entity at 0.5 64 3.5, three blocks ahead along +z.
        entity.func_70012_b(0.5 + dx, 64.0, 0.5 + dz, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    EntityZombie zombie(double dx, double dz) {
        return spawn(new EntityZombie(world), dx, dz);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) mc.runTick();
    }

    String use() {
        return chat(mc::func_147121_ag);
    }

    /**
     * Swaps System.out for a UTF-8 buffer while the action runs. finally restores the console even
     * when the action throws. The messages contain symbols such as ✦ and ♥, so the encoding is
     * fixed for both writing and reading.
     */
    static String chat(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            action.run();
            return out.toString("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        } finally {
            System.setOut(console);
        }
    }
}
