/*
 * Tests the Soul Sword. It covers soul and kill counting from hostile kills, leveling
 * enchantments, the soul wave on use and its cooldown, and the tier thresholds for range, damage
 * and cone. It also covers sweep hits, tooltip lines and item models. sword writes a fresh tag
 * with equal Souls and Kills, so any tier can be set directly. waveHealth and sweepHealth start a
 * new Game per call, so no cooldown or damage carries between measurements.
 */
package cz.dradera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.model.ModelLoader;

public class SoulSwordTest {

    private static ItemStack sword(Game game, int souls) {
        ItemStack sword = game.hold(ModItems.SOUL_SWORD);
        // Replacing the whole tag also drops any enchantments, so each call starts the sword at
        // exactly the given count.
        sword.func_77982_d(new NBTTagCompound());
        sword.func_77978_p().func_74768_a("Souls", souls);
        sword.func_77978_p().func_74768_a("Kills", souls);
        return sword;
    }

    private static String kill(Game game, EntityLivingBase target) {
        // Output is captured while attacking until the target's dead flag is set, so level-up
        // messages can be checked.
        return Game.chat(() -> {
            while (!target.field_70128_L) game.player.func_71059_n(target);
        });
    }

    private static float waveHealth(int souls, double dx, double dz) throws Exception {
        Game game = new Game();
        sword(game, souls);
        EntityZombie zombie = game.zombie(dx, dz);
        game.use();
        return zombie.func_110143_aJ();
    }

    private static float sweepHealth(int souls, double dx, double dz) throws Exception {
        Game game = new Game();
        sword(game, souls);
        EntityZombie other = game.zombie(dx, dz);
        game.player.func_71059_n(game.zombie(0, 1));
        return other.func_110143_aJ();
    }

    @Test
    public void killingHostileMobsCountsSoulsAndLevelsUp() throws Exception {
        Game game = new Game();
        ItemStack sword = game.hold(ModItems.SOUL_SWORD);
        kill(game, game.zombie(0, 2));
        // A single hostile kill on a sword with no tag creates both counters at 1.
        assertEquals("{Souls:1,Kills:1}", sword.func_77978_p().toString());

        // At 24 the next kill is the 25th and reaches level 1. The damage of 100 is reset, the
        // killing blow then adds 1, and enchantment id 34 at level 1 appears.
        sword = sword(game, 24);
        sword.func_77964_b(100);
        assertTrue(kill(game, game.zombie(0, 2)).contains("[CHAT] ⚔ Soul Sword leveled up! Level 1"));
        assertEquals(1, sword.func_77952_i()); // repaired, then worn by the killing blow
        assertEquals("[{id:34s,lvl:1s}]", sword.func_77978_p().func_150295_c("ench", 10).toString());

        // Only Kills is raised to 149, and the next kill takes the enchantment to level 2.
        sword.func_77978_p().func_74768_a("Kills", 149);
        kill(game, game.zombie(0, 2));
        assertEquals("[{id:34s,lvl:2s}]", sword.func_77978_p().func_150295_c("ench", 10).toString());
    }

    @Test
    public void soulsAreNotCountedForOtherVictimsItemsOrKillers() throws Exception {
        Game game = new Game();
        ItemStack sword = game.hold(ModItems.SOUL_SWORD);
        // The kills of a player, of a zombie by generic damage and of a zombie hit while a diamond
        // is held all leave the sword's tag absent.
        kill(game, game.spawn(new EntityPlayerMP(game.world), 0, 2));
        game.zombie(0, 2).func_70097_a(DamageSource.field_76377_j, 100.0F);
        game.hold(Items.field_151045_i);
        game.zombie(0, 2).func_70097_a(DamageSource.func_76365_a(game.player), 100.0F);
        assertFalse(sword.func_77942_o());
    }

    @Test
    public void soulWaveHitsInFrontOnceEachCooldown() throws Exception {
        Game game = new Game();
        game.hold(ModItems.SOUL_SWORD);
        EntityZombie front = game.zombie(0, 2);
        EntityZombie behind = game.zombie(0, -2);
        game.use();
        // A second use right away does nothing. The front zombie has lost 3 once (20 to 17), and
        // the one behind is untouched.
        game.use();
        assertEquals(17.0F, front.func_110143_aJ(), 0.0F);
        assertEquals(20.0F, behind.func_110143_aJ(), 0.0F);
        // After 39 ticks the wave is still cooling down. The 40th tick allows it again, and the
        // front zombie drops to 14.
        game.tick(39);
        game.use();
        assertEquals(17.0F, front.func_110143_aJ(), 0.0F);
        game.tick(1);
        game.use();
        assertEquals(14.0F, front.func_110143_aJ(), 0.0F);
    }

    @Test
    public void soulTiersChangeRangeDamageAndConeAtTheirThresholds() throws Exception {
        // Each pair sits just below and at a threshold. At 25 souls the wave reaches 3.5 blocks
        // for 5 damage, at 175 it reaches 5 blocks for 7, and at 325 it reaches 6.5 blocks for 15.
        // The offset 1.951, 0.44 is 2.0 blocks away at about 77 degrees from the facing, so only
        // the 325 cone reaches it.
        assertEquals(20.0F, waveHealth(24, 0, 3.5), 0.0F);
        assertEquals(15.0F, waveHealth(25, 0, 3.5), 0.0F);
        assertEquals(20.0F, waveHealth(174, 0, 5), 0.0F);
        assertEquals(13.0F, waveHealth(175, 0, 5), 0.0F);
        assertEquals(20.0F, waveHealth(324, 0, 6.5), 0.0F);
        assertEquals(5.0F, waveHealth(325, 0, 6.5), 0.0F);
        assertEquals(20.0F, waveHealth(324, 1.951, 0.44), 0.0F);
        assertEquals(5.0F, waveHealth(325, 1.951, 0.44), 0.0F);

        // A zombie 3 blocks ahead is missed at 24 souls and takes 12 at 25. At 325 souls one about
        // 2 blocks away at about 72 degrees from the facing is still missed by the sweep.
        assertEquals(20.0F, sweepHealth(24, 0, 3), 0.0F);
        assertEquals(8.0F, sweepHealth(25, 0, 3), 0.0F);
        assertEquals(20.0F, sweepHealth(325, 1.9, 0.6), 0.0F);
    }

    @Test
    public void sweepingHitsEachOtherHostileMobInFrontOnce() throws Exception {
        Game game = new Game();
        game.hold(ModItems.SOUL_SWORD);
        EntityZombie main = game.zombie(0, 1);
        EntityZombie left = game.zombie(1, 1.5);
        EntityZombie right = game.zombie(-1, 1.5);
        // The sweep hits the two side zombies 1.5 ahead for the same 12 as the main target. The
        // zombie behind and the other player stay at 20.
        EntityZombie behind = game.zombie(0, -1.5);
        EntityPlayerMP friend = game.spawn(new EntityPlayerMP(game.world), 0.5, 2);
        game.player.func_71059_n(main);
        assertEquals("8.0 8.0 8.0 20.0 20.0", main.func_110143_aJ() + " " + left.func_110143_aJ() + " " + right.func_110143_aJ()
                + " " + behind.func_110143_aJ() + " " + friend.func_110143_aJ());
    }

    @Test
    public void tooltipShowsKillsSoulsFormAndNextForm() throws Exception {
        Game game = new Game();
        assertEquals("✦ Soul Sword ✦|Kills: 3|Souls: 3|Form: Base Form|Right Click: Soul Wave|Next form: 25 souls", tooltip(game, 3));
        assertTrue(tooltip(game, 30).endsWith("Form: Awakened Form|Right Click: Soul Wave|Next form: 175 souls"));
        assertTrue(tooltip(game, 175).endsWith("Form: Powered Form|Right Click: Soul Wave|Next form: 325 souls"));
        assertTrue(tooltip(game, 325).endsWith("Form: Final Form|RIGHT CLICK: ULTIMATE SOUL WAVE|The sword has reached its maximum form."));
    }

    private static String tooltip(Game game, int souls) {
        List<String> lines = new ArrayList<>();
        ItemStack stack = sword(game, souls);
        stack.func_77973_b().func_77624_a(stack, game.world, lines, () -> false);
        // Joins the lines with | and strips formatting codes, so only the text is compared.
        return TextFormatting.func_110646_a(String.join("|", lines));
    }

    @Test
    public void itemModelsFollowTheFormAndExistAsResources() throws Exception {
        Game game = new Game();
        // Each entry pairs a soul count with the expected model. 24 still shows the base model and
        // 25 switches.
        String[] forms = { "0 soul_sword", "24 soul_sword", "25 soul_sword_awakened", "175 soul_sword_powered", "325 soul_sword_final" };
        for (String form : forms) {
            String[] parts = form.split(" ");
            assertEquals("dradera:" + parts[1] + "#inventory", ModelLoader.getModelLocation(sword(game, Integer.parseInt(parts[0]))).toString());
        }
        assertEquals("dradera:eye_of_void#inventory", ModelLoader.getModelLocation(new ItemStack(ModItems.EYE_OF_VOID)).toString());

        for (ResourceLocation model : ModelLoader.VARIANTS) {
            // Every registered variant's JSON must name a dradera items texture that exists as a
            // PNG. The \A delimiter reads the whole stream as one token.
            Scanner json = new Scanner(getClass().getResourceAsStream("/assets/dradera/models/item/" + model.func_110623_a() + ".json"), "UTF-8");
            Matcher texture = Pattern.compile("dradera:(items/\\w+)").matcher(json.useDelimiter("\\A").next());
            assertTrue(texture.find());
            assertNotNull(getClass().getResource("/assets/dradera/textures/" + texture.group(1) + ".png"));
        }
    }
}
