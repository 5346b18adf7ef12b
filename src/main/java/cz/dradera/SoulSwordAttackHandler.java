/*
 * Turns a melee hit made with the soul sword into a sweep. Each attack draws a particle fan in
 * front of the player, then repeats the attack on other IMob entities standing in a cone ahead.
 * The reach grows with the Souls count stored on the sword. A static flag guards the sweep, so
 * attacks issued from inside the loop do not start sweeps of their own.
 */
package cz.dradera;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SoulSwordAttackHandler {

    /**
     * Shared by every instance and every world; true only while onPlayerAttack is inside its sweep
     * loop.
     */
    private static boolean areaAttackActive = false;

    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        if (areaAttackActive) {
            return;
        }

        EntityPlayer player = event.getEntityPlayer();
        ItemStack stack = player.func_184614_ca();

        if (stack.func_190926_b()) {
            return;
        }

        if (stack.func_77973_b() != ModItems.SOUL_SWORD) {
            return;
        }

        if (player.field_70170_p.field_72995_K) {
            return;
        }

        EntityLivingBase mainTarget = null;

        if (event.getTarget() instanceof EntityLivingBase) {
            mainTarget = (EntityLivingBase) event.getTarget();
        }

        // A stack with no tag counts as 0 souls and gets the smallest reach.
        int souls = 0;

        if (stack.func_77942_o()) {
            souls = stack.func_77978_p().func_74762_e("Souls");
        }

        double range;

        // Reach tiers by souls: 325 and up gives 5.5, 175 to 324 gives 4.5, 25 to 174 gives 3.5,
        // below 25 gives 2.5. For example, 200 souls gives 4.5.
        if (souls >= 325) {
            range = 5.5;
        } else if (souls >= 175) {
            range = 4.5;
        } else if (souls >= 25) {
            range = 3.5;
        } else {
            range = 2.5;
        }

        spawnSoulWave(player, range);

        Vec3d look = player.func_70040_Z();

        // Read once before any extra hit and written back after each one, so every swept target
        // starts from the value the field had at the original attack.
        int ticksSinceLastSwing = ObfuscationReflectionHelper.getPrivateValue(EntityLivingBase.class, player, "field_184617_aD");

        // Set before the loop so any AttackEntityEvent raised during it returns at the first
        // check. The finally block clears it even if an attack throws, so later attacks are not
        // blocked for good.
        areaAttackActive = true;

        try {
            // The box reaches range sideways and 1.0 up and down. The distance check below then
            // drops entities in the box corners that lie farther than range.
            List<EntityLivingBase> targets = player.field_70170_p.func_72872_a(
                    EntityLivingBase.class,
                    player.func_174813_aQ().func_72314_b(range, 1.0, range)
            );

            for (EntityLivingBase target : targets) {
                if (target == player) {
                    continue;
                }

                // The entity this event is already attacking is skipped; of the rest, only living
                // IMob entities are swept.
                if (target == mainTarget) {
                    continue;
                }

                if (!(target instanceof IMob)) {
                    continue;
                }

                if (target.field_70128_L || target.func_110143_aJ() <= 0.0F) {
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

                // Offsets are flattened to the horizontal plane. A target almost straight above or
                // below has no usable direction and is skipped, as is every target when the player
                // looks nearly straight up or down.
                if (direction.func_72433_c() <= 0.001) {
                    continue;
                }

                direction = direction.func_72432_b();

                Vec3d horizontalLook = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

                if (horizontalLook.func_72433_c() <= 0.001) {
                    continue;
                }

                horizontalLook = horizontalLook.func_72432_b();

                double dot = direction.func_72430_b(horizontalLook);

                // With both vectors normalized, a cosine of at least 0.35 admits targets up to
                // about 69.5 degrees to either side of the facing direction.
                if (dot < 0.35) {
                    continue;
                }

                player.func_71059_n(target);
                ObfuscationReflectionHelper.setPrivateValue(EntityLivingBase.class, player, ticksSinceLastSwing, "field_184617_aD");
            }
        } finally {
            areaAttackActive = false;
        }
    }

    /**
     * Points are spaced 0.25 apart out to range (4.5 gives 18 points). The side particles spread
     * from 0.25 to 1.45 off the centre line as distance grows. The WorldServer cast relies on
     * onPlayerAttack having returned earlier when field_72995_K is set.
     */
    private void spawnSoulWave(EntityPlayer player, double range) {
        Vec3d look = player.func_70040_Z();

        Vec3d forward = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c);

        if (forward.func_72433_c() <= 0.001) {
            return;
        }

        forward = forward.func_72432_b();

        Vec3d side = new Vec3d(-forward.field_72449_c, 0.0, forward.field_72450_a);

        int points = (int) (range * 4.0);

        for (int i = 1; i <= points; i++) {
            double distance = range / points * i;

            Vec3d center = player.func_174791_d().func_178787_e(forward.func_186678_a(distance));
            double width = 0.25 + (distance / range) * 1.2;

            Vec3d left = center.func_178787_e(side.func_186678_a(width));
            Vec3d right = center.func_178788_d(side.func_186678_a(width));
            Vec3d upper = center.func_72441_c(0.0, 0.45, 0.0);

            ((WorldServer) player.field_70170_p).func_175739_a(
                    EnumParticleTypes.SPELL_WITCH,
                    left.field_72450_a,
                    left.field_72448_b + 0.5,
                    left.field_72449_c,
                    0, 0.0, 0.02, 0.0, 1.0
            );

            ((WorldServer) player.field_70170_p).func_175739_a(
                    EnumParticleTypes.SPELL_WITCH,
                    right.field_72450_a,
                    right.field_72448_b + 0.5,
                    right.field_72449_c,
                    0, 0.0, 0.02, 0.0, 1.0
            );

            ((WorldServer) player.field_70170_p).func_175739_a(
                    EnumParticleTypes.PORTAL,
                    upper.field_72450_a,
                    upper.field_72448_b + 0.3,
                    upper.field_72449_c,
                    0, 0.0, 0.02, 0.0, 1.0
            );

            if (i % 2 == 0) {
                ((WorldServer) player.field_70170_p).func_175739_a(
                        EnumParticleTypes.SPELL_WITCH,
                        center.field_72450_a,
                        center.field_72448_b + 0.2,
                        center.field_72449_c,
                        0, 0.0, 0.03, 0.0, 1.0
                );
            }
        }
    }
}
