/*
 * Tests the three utility items. The time crystal freezes mobs, the heart of immortality rescues
 * the player from lethal damage, and the eye of the void makes entities glow and draws outlines.
 * Items go into hotbar slot 0 through hold, or straight into an inventory slot for the heart. They
 * are used through Game.use, with chat read from the captured output. Durations are checked by
 * ticking to just before and just past each limit.
 */
package cz.dradera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class ItemsTest {

    @Test
    public void timeCrystalFreezesAllButPlayersFor100Ticks() throws Exception {
        Game game = new Game();
        game.hold(ModItems.TIME_CRYSTAL);
        EntityZombie zombie = game.zombie(0, 3);
        assertTrue(game.use().contains("[CHAT] Time has been stopped!"));
        // One tick lets the freeze take effect before the knockback calls below.
        game.tick(1);
        zombie.func_70653_a(game.player, 1.0F, 0, -1);
        game.player.func_70653_a(zombie, 1.0F, 0, 1);
        game.tick(98);
        // The frozen zombie ignored the knockback and is still at its spawn z of 0.5 + 3. The
        // unfrozen player was pushed to negative z.
        assertEquals(3.5, zombie.field_70161_v, 0.0);
        assertTrue(zombie.func_175446_cd() && zombie.func_189652_ae());
        assertTrue(game.player.field_70161_v < 0.0);
        // A second use during the freeze prints nothing.
        assertEquals("", game.use());

        // This is tick 100 (1 + 98 + 1). Both flags are cleared, and knockback moves the zombie
        // again.
        game.tick(1);
        assertFalse(zombie.func_175446_cd() || zombie.func_189652_ae());
        zombie.func_70653_a(game.player, 1.0F, 0, -1);
        game.tick(1);
        assertTrue(zombie.field_70161_v > 3.5);
    }

    @Test
    public void timeStopKeepsEachMobsOwnFlagsAndReleasesOneWhoseChunkWasUnloaded() throws Exception {
        Game game = new Game();
        game.hold(ModItems.TIME_CRYSTAL);
        EntityZombie still = game.zombie(0, 3);
        // Each zombie starts with a different flag state. The one named away is removed from the
        // loaded list halfway through, as an unloaded chunk would do.
        still.func_94061_f(true);
        EntityZombie floating = game.zombie(2, 3);
        floating.func_189654_d(true);
        EntityZombie away = game.zombie(-2, 3);
        game.use();
        game.tick(50);
        game.world.field_72996_f.remove(away);
        game.tick(50);
        // Release restores each mob's own earlier flags instead of clearing both.
        assertTrue(still.func_175446_cd() && !still.func_189652_ae());
        assertTrue(floating.func_189652_ae() && !floating.func_175446_cd());

        // A fresh entity carrying away's UUID and both flags loses both flags on spawning, even
        // though it started with them.
        EntityZombie reloaded = new EntityZombie(game.world);
        reloaded.func_184221_a(away.func_110124_au());
        reloaded.func_94061_f(true);
        reloaded.func_189654_d(true);
        game.spawn(reloaded, -2, 3);
        assertFalse(reloaded.func_175446_cd() || reloaded.func_189652_ae());
    }

    @Test
    public void heartOfImmortalitySavesFromALethalHit() throws Exception {
        Game game = new Game();
        ItemStack heart = new ItemStack(ModItems.IMMORTAL_HEART);
        game.player.field_71071_by.field_70462_a.set(8, heart);
        // 30 damage against 20 health would kill. The heart in hotbar slot 8 is used up, health is
        // set to 10, and the listed effects are given with these amplifiers and durations.
        String chat = Game.chat(() -> game.player.func_70097_a(DamageSource.field_76377_j, 30.0F));
        assertTrue(chat.contains("[CHAT] ♥ The Heart of Immortality saved you!"));
        assertEquals(10.0F, game.player.func_110143_aJ(), 0.0F);
        assertTrue(heart.func_190926_b());
        assertEquals("[regeneration 2 (100), absorption 2 (200), fire_resistance 1 (200)]", game.player.func_70651_bq().toString());

        List<String> tooltip = new ArrayList<>();
        heart.func_77973_b().func_77624_a(heart, game.world, tooltip, () -> false);
        assertEquals(4, tooltip.size());
    }

    @Test
    public void heartIsUsedOnlyForLethalDamageAndAlsoFromTheOffhand() throws Exception {
        Game game = new Game();
        ItemStack heart = new ItemStack(ModItems.IMMORTAL_HEART);
        // From the offhand, 19 damage leaves 1 health, which is not lethal, so the heart is kept.
        // The next single point is lethal, so the heart is used and health set to 10. With no
        // heart left, 30 damage kills.
        game.player.field_71071_by.field_184439_c.set(0, heart);
        game.player.func_70097_a(DamageSource.field_76377_j, 19.0F);
        assertFalse(heart.func_190926_b());
        game.player.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertTrue(heart.func_190926_b());
        assertEquals(10.0F, game.player.func_110143_aJ(), 0.0F);
        game.player.func_70097_a(DamageSource.field_76377_j, 30.0F);
        assertTrue(game.player.field_70128_L);
    }

    @Test
    public void eyeOfTheVoidMakesEntitiesWithin20BlocksGlowFor600Ticks() throws Exception {
        Game game = new Game();
        game.hold(ModItems.EYE_OF_VOID);
        EntityZombie near = game.zombie(0, 15);
        EntityZombie far = game.zombie(0, 30);
        assertTrue(game.use().contains("[CHAT] Eye of the Void activated!"));
        // A second use right away prints nothing.
        assertEquals("", game.use());
        game.tick(5);
        assertTrue(near.func_70644_a(MobEffects.field_188423_x));
        assertFalse(far.func_70644_a(MobEffects.field_188423_x) || game.player.func_70644_a(MobEffects.field_188423_x));
        // 5 + 620 ticks runs past the 600-tick glow, which is gone by then.
        game.tick(620);
        assertFalse(near.func_70644_a(MobEffects.field_188423_x));
    }

    @Test
    public void eyeOfTheVoidOutlinesOresSpecialBlocksAndEntitiesFor600ClientTicks() throws Exception {
        Game game = new Game();
        game.hold(ModItems.EYE_OF_VOID);
        // The helper's test blocks get their registry names here, so outlining follows the name,
        // including tin_ore. The diamond ore at z 14 and the chest at z 22 get no box, while the
        // block at z 18 and the zombie at z 10 do. So reach differs by kind.
        place(game, new Block(true).setRegistryName("minecraft", "diamond_ore"), 3, 64, 3);
        place(game, new Block(true).setRegistryName("minecraft", "tin_ore"), -3, 62, 5);
        place(game, new Block(true).setRegistryName("minecraft", "diamond_ore"), 0, 64, 14);
        place(game, Blocks.field_150486_ae, 5, 64, 0);
        place(game, new Block(false).setRegistryName("minecraft", "trapped_chest"), -5, 64, 0);
        place(game, Blocks.field_150474_ac, 0, 60, 18);
        place(game, Blocks.field_150486_ae, 0, 64, 22);
        game.zombie(0, 10);
        game.use();
        game.tick(1);
        assertEquals(Arrays.asList("-3 62 5 1.0 0.35 0.05", "-5 64 0 1.0 0.1 0.1", "0 60 18 1.0 0.05 0.75", "0 64 10 0.9 0.1 1.0",
                "3 64 3 0.1 0.9 1.0", "5 64 0 1.0 0.75 0.05"), boxes());
        // 1 + 599 is 600 client ticks, after which no boxes remain.
        game.tick(599);
        assertTrue(boxes().isEmpty());
    }

    private static void place(Game game, Block block, int x, int y, int z) {
        game.world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    /**
     * Turns each box back into block coordinates by adding the player's start offsets of 0.5, 64
     * and 0.5 and rounding, then appends its RGB. Sorting makes the order in which boxes were
     * added irrelevant.
     */
    private static List<String> boxes() {
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < RenderGlobal.BOXES.size(); i++) {
            AxisAlignedBB box = RenderGlobal.BOXES.get(i);
            float[] colour = RenderGlobal.COLOURS.get(i);
            boxes.add(Math.round(box.field_72340_a + 0.5) + " " + Math.round(box.field_72338_b + 64) + " " + Math.round(box.field_72339_c + 0.5)
                    + " " + colour[0] + " " + colour[1] + " " + colour[2]);
        }
        Collections.sort(boxes);
        return boxes;
    }
}
