/*
 * Tests the Void Guardian boss, created through its registry name and placed straight ahead of the
 * player. It checks the guardian's stats, its enrage, its repeating smash, its burning melee hit,
 * its drops and its rendering. Each test builds a Game and drives it by ticking or by direct
 * calls. drops reads and then removes item entities, so repeated kills in one world each start
 * from an empty count.
 */
package cz.dradera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class GuardianTest {

    /**
     * Goes through the entity registry rather than the constructor, so the dradera:void_guardian
     * registration is exercised too. The cast fails if another class answers to that name.
     */
    private static EntityVoidGuardian guardian(Game game, double dz) {
        return game.spawn((EntityVoidGuardian) EntityList.func_188429_b(new ResourceLocation("dradera:void_guardian"), game.world), 0, dz);
    }

    /**
     * Sums stack counts per item path: two diamond entities of 3 and 4 give diamond 7. Removing
     * the item entities afterwards keeps the next call from counting them again.
     */
    private static Map<String, Integer> drops(Game game) {
        Map<String, Integer> drops = new HashMap<>();
        for (Entity entity : game.world.field_72996_f) {
            if (entity instanceof EntityItem) {
                ItemStack stack = ((EntityItem) entity).func_92059_d();
                drops.merge(stack.func_77973_b().getRegistryName().func_110623_a(), stack.func_190916_E(), Integer::sum);
            }
        }
        game.world.field_72996_f.removeIf(entity -> entity instanceof EntityItem);
        return drops;
    }

    @Test
    public void guardianSpawnsAsTheBoss() throws Exception {
        Game game = new Game();
        EntityVoidGuardian guardian = guardian(game, 10);
        assertEquals("250.0 of 250.0", guardian.func_110143_aJ() + " of " + guardian.func_110138_aP());
        IAttribute[] attributes = { SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_189429_h, SharedMonsterAttributes.field_111264_e,
            SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111266_c };
        // Paired by index with the attributes above and compared with zero tolerance.
        double[] values = { 12.0, 4.0, 16.0, 0.30, 1.0 };
        for (int i = 0; i < attributes.length; i++) assertEquals(values[i], guardian.func_110148_a(attributes[i]).func_111126_e(), 0.0);
        assertTrue(guardian.func_70045_F() && guardian.func_174833_aM());
        assertEquals("§5§lVoid Guardian", guardian.func_70005_c_());
        assertEquals("2.8 3.8", guardian.field_70130_N + " " + guardian.field_70131_O);
        // Five entries in one task list and two in the other.
        assertEquals(5, guardian.field_70714_bg.field_75782_a.size());
        assertEquals(2, guardian.field_70715_bh.field_75782_a.size());
    }

    @Test
    public void guardianEnragesAtHalfHealthForGood() throws Exception {
        Game game = new Game();
        EntityVoidGuardian guardian = guardian(game, 10);
        // 126 is just above half of 250, so one tick adds no effects. 125 is exactly half and does
        // add them. Healing back to 250 and ticking ten more times leaves both effects in place.
        // The regex accepts any remaining duration.
        guardian.func_70606_j(126.0F);
        game.tick(1);
        assertTrue(guardian.func_70651_bq().isEmpty());
        guardian.func_70606_j(125.0F);
        game.tick(1);
        guardian.func_70606_j(250.0F);
        game.tick(10);
        assertTrue(guardian.func_70651_bq().toString().matches("\\[strength 3 \\(\\d+\\), speed 2 \\(\\d+\\)\\]"));
    }

    @Test
    public void voidSmashHitsOnlyPlayersNearItEvery60Ticks() throws Exception {
        Game game = new Game();
        // The guardian is 3 blocks ahead, the zombie 2 blocks to the side and the second player 12
        // blocks ahead, which is 9 from the guardian.
        EntityVoidGuardian guardian = guardian(game, 3);
        EntityZombie zombie = game.zombie(2, 0);
        EntityPlayerMP far = game.spawn(new EntityPlayerMP(game.world), 0, 12);
        // Through tick 59 nothing happens. Tick 60 takes the player from 20 to 12 and pushes them
        // to negative z, away from the guardian. The zombie and the distant player stay at 20.
        game.tick(59);
        assertEquals(20.0F, game.player.func_110143_aJ(), 0.0F);
        game.tick(1);
        assertEquals(12.0F, game.player.func_110143_aJ(), 0.0F);
        assertTrue(game.player.field_70161_v < 0.0);
        assertEquals("20.0 20.0", zombie.func_110143_aJ() + " " + far.func_110143_aJ());

        // Health and position are reset first. At 100 of 250 the guardian is below half, and its
        // next smash 60 ticks later takes 12 instead of 8, leaving 8.
        game.player.func_70606_j(20.0F);
        game.player.func_70634_a(0.5, 64.0, 0.5);
        guardian.func_70606_j(100.0F);
        game.tick(60);
        assertEquals(8.0F, game.player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void meleeSetsTheTargetOnFireOnlyWhenTheHitLands() throws Exception {
        Game game = new Game();
        EntityVoidGuardian guardian = guardian(game, 10);
        EntityZombie zombie = game.zombie(2, 10);
        // A landed hit takes the 20-health zombie to 4, which is 16 damage and matches the 16.0
        // attribute checked earlier. It also sets the zombie burning, and the fire is out within
        // 60 ticks.
        assertTrue(guardian.func_70652_k(zombie));
        assertEquals(4.0F, zombie.func_110143_aJ(), 0.0F);
        assertTrue(zombie.func_70027_ad());
        game.tick(60);
        assertFalse(zombie.func_70027_ad());

        EntityZombie dead = game.zombie(-2, 10);
        // A target already flagged dead makes the attack return false, and it is not set alight.
        dead.field_70128_L = true;
        assertFalse(guardian.func_70652_k(dead) || dead.func_70027_ad());
    }

    @Test
    public void killedWithTheSoulSwordItDropsItsLootAndCountsASoul() throws Exception {
        Game game = new Game();
        ItemStack sword = game.hold(ModItems.SOUL_SWORD);
        EntityVoidGuardian guardian = guardian(game, 2);
        while (!guardian.field_70128_L) game.player.func_71059_n(guardian);
        Map<String, Integer> drops = drops(game);
        assertTrue(drops.get("diamond") >= 4 && drops.get("diamond") <= 8);
        assertEquals(1, (int) drops.get("soul_sword"));
        assertEquals(1, sword.func_77978_p().func_74762_e("Souls"));
    }

    @Test
    public void dropCountsFollowTheirChances() throws Exception {
        Game game = new Game();
        int hearts = 0;
        int eyes = 0;
        for (int i = 0; i < 200; i++) {
            // 1000 generic damage kills each guardian at once. Every kill must drop 4 to 8
            // diamonds and one soul sword. The heart and eye totals over 200 kills are bounded by
            // wide open ranges, so random rolls rarely fall outside.
            guardian(game, 2).func_70097_a(DamageSource.field_76377_j, 1000.0F);
            Map<String, Integer> drops = drops(game);
            assertTrue(drops.get("diamond") >= 4 && drops.get("diamond") <= 8);
            assertEquals(1, (int) drops.get("soul_sword"));
            hearts += drops.getOrDefault("immortal_heart", 0);
            eyes += drops.getOrDefault("eye_of_void", 0);
        }
        assertTrue(hearts > 20 && hearts < 80);
        assertTrue(eyes > 12 && eyes < 68);
    }

    @Test
    public void rendererDrawsTheModelWithItsTextureLimbSwingAndHeadYaw() throws Exception {
        Game game = new Game();
        EntityVoidGuardian guardian = guardian(game, 5);
        // Motion and head yaw are set before two ticks, so the render pass sees them. 30 degrees
        // times 0.017453292 is the head angle in radians, and the legs swing as exact opposites.
        guardian.field_70159_w = 0.5;
        guardian.field_70759_as = 30.0F;
        game.tick(2);
        RenderVoidGuardian render = (RenderVoidGuardian) game.mc.renderManager.field_78729_o.get(EntityVoidGuardian.class);
        ModelVoidGuardian model = (ModelVoidGuardian) render.func_177087_b();
        assertEquals("dradera:textures/entity/void_guardian.png", game.mc.renderManager.boundTexture.toString());
        assertNotNull(getClass().getResource("/assets/dradera/textures/entity/void_guardian.png"));
        assertEquals(30.0F * 0.017453292F, model.head.field_78796_g, 1.0E-6F);
        assertTrue(model.legLeft.field_78795_f > 0.1F);
        assertEquals(-model.legLeft.field_78795_f, model.legRight.field_78795_f, 1.0E-5F);
    }
}
