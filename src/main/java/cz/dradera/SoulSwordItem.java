/*
 * Use action of the soul sword, which the tooltip labels Right Click. The Souls value on the stack
 * picks a tier that sets the reach of a forward wave. When world.field_72995_K is set, the wave is
 * only drawn as particles; otherwise it only deals damage and sends particles through WorldServer.
 * The top tier (325 souls or more) uses heavier versions of both. Either way a cooldown of 40
 * follows, and while it lasts the use returns PASS. The tooltip reads the same Souls tag plus
 * Kills and shows the current form and the next threshold.
 */
package cz.dradera;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class SoulSwordItem extends ItemSword {

    public SoulSwordItem(Item.ToolMaterial material) {
        super(material);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // While the cooldown runs, PASS lets the use fall through with no effect.
        if (player.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        // A missing tag means 0 souls, the base tier.
        int souls = 0;

        if (stack.func_77942_o()) {
            souls = stack.func_77978_p().func_74762_e("Souls");
        }

        double range;

        // Reach tiers: 325 and up gives 7.0, 175 to 324 gives 5.5, 25 to 174 gives 4.0, below 25
        // gives 3.0. The thresholds match the melee sweep and the tooltip, but each reach here is
        // larger.
        if (souls >= 325) {
            range = 7.0;
        } else if (souls >= 175) {
            range = 5.5;
        } else if (souls >= 25) {
            range = 4.0;
        } else {
            range = 3.0;
        }

        // Both branches take the tier and range computed above, so the drawn wave and the damaged
        // area have the same reach.
        if (world.field_72995_K) {
            if (souls >= 325) {
                spawnFinalSoulWave(world, player, range);
            } else {
                spawnSoulWaveParticles(world, player, range);
            }
        }

        if (!world.field_72995_K) {
            if (souls >= 325) {
                damageFinalTargets(world, player, range);
            } else {
                damageTargets(world, player, range);
            }
        }

        // Set after the effect, so a use that passes the check at the top always fires once before
        // repeats are rejected.
        player.func_184811_cZ().func_185145_a(this, 40);

        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    /**
     * Wave for tiers below the top. points = range * 8, so 3.0 gives 24 and 5.5 gives 44, each
     * 0.125 apart. Each point sits 0.8 above the player's position, and the edges widen from 0.15
     * to 1.95 at the tip.
     */
    private void spawnSoulWaveParticles(World world, EntityPlayer player, double range) {
        Vec3d look = player.func_70040_Z();

        Vec3d forward = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

        // Looking nearly straight up or down leaves no horizontal direction, so nothing is drawn.
        if (forward.func_72433_c() <= 0.001) {
            return;
        }

        forward = forward.func_72432_b();

        // Horizontal perpendicular of forward; adding and subtracting it gives the left and right
        // edges.
        Vec3d side = new Vec3d(-forward.field_72449_c, 0.0, forward.field_72450_a);

        int points = (int) (range * 8.0);

        for (int i = 1; i <= points; i++) {
            double distance = range / points * i;

            Vec3d center = player.func_174791_d().func_72441_c(
                    forward.field_72450_a * distance,
                    0.8,
                    forward.field_72449_c * distance
            );

            double width = 0.15 + (distance / range) * 1.8;

            Vec3d left = center.func_72441_c(
                    side.field_72450_a * width,
                    0.0,
                    side.field_72449_c * width
            );

            Vec3d right = center.func_72441_c(
                    -side.field_72450_a * width,
                    0.0,
                    -side.field_72449_c * width
            );

            world.func_175688_a(
                    EnumParticleTypes.SPELL_WITCH,
                    left.field_72450_a,
                    left.field_72448_b,
                    left.field_72449_c,
                    0.0, 0.02, 0.0
            );

            world.func_175688_a(
                    EnumParticleTypes.SPELL_WITCH,
                    right.field_72450_a,
                    right.field_72448_b,
                    right.field_72449_c,
                    0.0, 0.02, 0.0
            );

            world.func_175688_a(
                    EnumParticleTypes.PORTAL,
                    center.field_72450_a,
                    center.field_72448_b,
                    center.field_72449_c,
                    0.0, 0.02, 0.0
            );

            world.func_175688_a(
                    EnumParticleTypes.SPELL_WITCH,
                    center.field_72450_a,
                    center.field_72448_b + 0.35,
                    center.field_72449_c,
                    0.0, 0.04, 0.0
            );
        }
    }

    /**
     * Top-tier wave with a fixed 50 points regardless of range, so at 7.0 they are 0.14 apart. The
     * edges widen from 0.5 to 3.0, each edge drawing a column of three particles, and 25 large
     * explosion particles burst at the far end.
     */
    private void spawnFinalSoulWave(World world, EntityPlayer player, double range) {
        Vec3d look = player.func_70040_Z();

        Vec3d forward = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

        if (forward.func_72433_c() <= 0.001) {
            return;
        }

        forward = forward.func_72432_b();

        Vec3d side = new Vec3d(-forward.field_72449_c, 0.0, forward.field_72450_a);

        int points = 50;

        for (int i = 1; i <= points; i++) {
            double distance = range / points * i;

            Vec3d center = player.func_174791_d().func_72441_c(
                    forward.field_72450_a * distance,
                    0.8,
                    forward.field_72449_c * distance
            );

            // At the midpoint, distance 3.5 of range 7.0, the width is 0.5 + 0.5 * 2.5 = 1.75.
            double width = 0.5 + (distance / range) * 2.5;

            Vec3d left = center.func_72441_c(
                    side.field_72450_a * width,
                    0.0,
                    side.field_72449_c * width
            );

            Vec3d right = center.func_72441_c(
                    -side.field_72450_a * width,
                    0.0,
                    -side.field_72449_c * width
            );

            // j = 0, 1, 2 stacks the edge particles at 0, 0.25 and 0.5 above the wave height.
            for (int j = 0; j < 3; j++) {
                world.func_175688_a(
                        EnumParticleTypes.SPELL_WITCH,
                        left.field_72450_a,
                        left.field_72448_b + j * 0.25,
                        left.field_72449_c,
                        0.0, 0.05, 0.0
                );

                world.func_175688_a(
                        EnumParticleTypes.SPELL_WITCH,
                        right.field_72450_a,
                        right.field_72448_b + j * 0.25,
                        right.field_72449_c,
                        0.0, 0.05, 0.0
                );
            }

            world.func_175688_a(
                    EnumParticleTypes.PORTAL,
                    center.field_72450_a,
                    center.field_72448_b,
                    center.field_72449_c,
                    0.0, 0.08, 0.0
            );

            world.func_175688_a(
                    EnumParticleTypes.PORTAL,
                    center.field_72450_a,
                    center.field_72448_b + 0.5,
                    center.field_72449_c,
                    0.0, 0.08, 0.0
            );

            if (i % 2 == 0) {
                world.func_175688_a(
                        EnumParticleTypes.SPELL_WITCH,
                        center.field_72450_a,
                        center.field_72448_b + 1.0,
                        center.field_72449_c,
                        0.0, 0.1, 0.0
                );
            }
        }

        // The end point lies range ahead and 1.0 up, the same spot damageFinalTargets marks with
        // its explosion particles.
        Vec3d end = player.func_174791_d().func_72441_c(
                forward.field_72450_a * range,
                1.0,
                forward.field_72449_c * range
        );

        for (int i = 0; i < 25; i++) {
            world.func_175688_a(
                    EnumParticleTypes.EXPLOSION_LARGE,
                    end.field_72450_a,
                    end.field_72448_b,
                    end.field_72449_c,
                    0.0, 0.0, 0.0
            );
        }
    }

    /**
     * Damage for the three lower tiers. It hits every living entity other than the player that is
     * within range and whose flattened offset is ahead at a cosine of at least 0.25 (about 75.5
     * degrees). Each hit deals damage credited to the player and adds five particles above the
     * target. Unlike the melee sweep, there is no IMob filter, so any living entity in the cone is
     * hit, other players included.
     */
    private void damageTargets(World world, EntityPlayer player, double range) {
        Vec3d look = player.func_70040_Z();

        Vec3d forward = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

        if (forward.func_72433_c() <= 0.001) {
            return;
        }

        forward = forward.func_72432_b();

        // Height margin 1.5 above and below; the distance check against range then drops the box
        // corners.
        List<EntityLivingBase> targets = world.func_72872_a(
                EntityLivingBase.class,
                player.func_174813_aQ().func_72314_b(range, 1.5, range)
        );

        float damage;

        // Only ranges 5.5, 4.0 and 3.0 reach this method, giving 7, 5 and 3 damage. For example,
        // 100 souls gives range 4.0 and 5 damage. Range 7.0 never arrives here because that tier
        // calls damageFinalTargets.
        if (range >= 5.5) {
            damage = 7.0F;
        } else if (range >= 4.0) {
            damage = 5.0F;
        } else {
            damage = 3.0F;
        }

        for (EntityLivingBase target : targets) {
            if (target == player) {
                continue;
            }

            if (target.field_70128_L) {
                continue;
            }

            if (target.func_110143_aJ() <= 0.0F) {
                continue;
            }

            if (player.func_70032_d(target) > range) {
                continue;
            }

            Vec3d direction = new Vec3d(
                    target.field_70165_t - player.field_70165_t,
                    0.0,
                    target.field_70161_v - player.field_70161_v
            );

            if (direction.func_72433_c() <= 0.001) {
                continue;
            }

            direction = direction.func_72432_b();

            double dot = direction.func_72430_b(forward);

            if (dot < 0.25) {
                continue;
            }

            target.func_70097_a(DamageSource.func_76365_a(player), damage);

            for (int i = 0; i < 5; i++) {
                ((WorldServer) world).func_175739_a(
                        EnumParticleTypes.SPELL_WITCH,
                        target.field_70165_t,
                        target.field_70163_u + 1.0,
                        target.field_70161_v,
                        0, 0.0, 0.05, 0.0, 1.0
                );
            }
        }
    }

    /**
     * Top-tier damage. Selection works as in damageTargets, but with a 2.0 height margin and a
     * wider cone (cosine 0.2, about 78.5 degrees). Each target takes a fixed 15 damage, a call to
     * func_70653_a with strength 1.5, and 20 pairs of particles. The far end of the wave then gets
     * 15 large explosion particles.
     */
    private void damageFinalTargets(World world, EntityPlayer player, double range) {
        Vec3d look = player.func_70040_Z();

        Vec3d forward = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

        if (forward.func_72433_c() <= 0.001) {
            return;
        }

        forward = forward.func_72432_b();

        List<EntityLivingBase> targets = world.func_72872_a(
                EntityLivingBase.class,
                player.func_174813_aQ().func_72314_b(range, 2.0, range)
        );

        for (EntityLivingBase target : targets) {
            if (target == player) {
                continue;
            }

            if (target.field_70128_L) {
                continue;
            }

            if (target.func_110143_aJ() <= 0.0F) {
                continue;
            }

            double distance = player.func_70032_d(target);

            if (distance > range) {
                continue;
            }

            Vec3d direction = new Vec3d(
                    target.field_70165_t - player.field_70165_t,
                    0.0,
                    target.field_70161_v - player.field_70161_v
            );

            if (direction.func_72433_c() <= 0.001) {
                continue;
            }

            direction = direction.func_72432_b();

            double dot = direction.func_72430_b(forward);

            if (dot < 0.2) {
                continue;
            }

            float damage = 15.0F;

            target.func_70097_a(DamageSource.func_76365_a(player), damage);
            // The x and z arguments are player minus target, the reverse of the direction vector
            // used for the cone test.
            target.func_70653_a(
                    player,
                    1.5F,
                    player.field_70165_t - target.field_70165_t,
                    player.field_70161_v - target.field_70161_v
            );

            for (int i = 0; i < 20; i++) {
                ((WorldServer) world).func_175739_a(
                        EnumParticleTypes.SPELL_WITCH,
                        target.field_70165_t,
                        target.field_70163_u + 1.0,
                        target.field_70161_v,
                        0, 0.0, 0.08, 0.0, 1.0
                );

                ((WorldServer) world).func_175739_a(
                        EnumParticleTypes.PORTAL,
                        target.field_70165_t,
                        target.field_70163_u + 1.0,
                        target.field_70161_v,
                        0, 0.0, 0.1, 0.0, 1.0
                );
            }
        }

        Vec3d end = player.func_174791_d().func_72441_c(
                forward.field_72450_a * range,
                1.0,
                forward.field_72449_c * range
        );

        for (int i = 0; i < 15; i++) {
            ((WorldServer) world).func_175739_a(
                    EnumParticleTypes.EXPLOSION_LARGE,
                    end.field_72450_a,
                    end.field_72448_b,
                    end.field_72449_c,
                    0, 0.0, 0.0, 0.0, 1.0
            );
        }
    }

    /**
     * A missing tag shows 0 kills and 0 souls in Base Form. The form thresholds match the use
     * tiers, and the last line names the next one; for example, 180 souls shows Powered Form and
     * Next form: 325 souls.
     */
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        int souls = 0;
        int kills = 0;

        if (stack.func_77942_o()) {
            souls = stack.func_77978_p().func_74762_e("Souls");
            kills = stack.func_77978_p().func_74762_e("Kills");
        }

        String form;

        if (souls >= 325) {
            form = TextFormatting.DARK_PURPLE + "Final Form";
        } else if (souls >= 175) {
            form = TextFormatting.LIGHT_PURPLE + "Powered Form";
        } else if (souls >= 25) {
            form = TextFormatting.DARK_PURPLE + "Awakened Form";
        } else {
            form = TextFormatting.GRAY + "Base Form";
        }

        tooltip.add(TextFormatting.DARK_PURPLE + "✦ Soul Sword ✦");
        tooltip.add(TextFormatting.GRAY + "Kills: " + TextFormatting.WHITE + kills);
        tooltip.add(TextFormatting.GRAY + "Souls: " + TextFormatting.LIGHT_PURPLE + souls);
        tooltip.add(TextFormatting.GRAY + "Form: " + form);

        if (souls >= 325) {
            tooltip.add(TextFormatting.LIGHT_PURPLE + "RIGHT CLICK: ULTIMATE SOUL WAVE");
        } else {
            tooltip.add(TextFormatting.DARK_PURPLE + "Right Click: Soul Wave");
        }

        if (souls < 25) {
            tooltip.add(TextFormatting.DARK_GRAY + "Next form: 25 souls");
        } else if (souls < 175) {
            tooltip.add(TextFormatting.DARK_GRAY + "Next form: 175 souls");
        } else if (souls < 325) {
            tooltip.add(TextFormatting.DARK_GRAY + "Next form: 325 souls");
        } else {
            tooltip.add(TextFormatting.DARK_GRAY + "The sword has reached its maximum form.");
        }
    }
}
