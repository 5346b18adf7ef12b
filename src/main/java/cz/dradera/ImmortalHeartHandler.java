/*
 * Saves a player from a lethal hit by spending a carried heart item. When the damage amount is at
 * least current health and findHeart finds a heart, the event is cancelled, one heart is removed,
 * health is set to 10 and three timed effects are added. findHeart searches the main inventory
 * list first, then the second list, and returns the empty stack if neither holds a heart.
 */
package cz.dradera;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ImmortalHeartHandler {

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        float damage = event.getAmount();

        // Zachrany se aktivuje teprve pri smrtelnem zasahu.
        if (damage < player.func_110143_aJ()) return;

        ItemStack heart = findHeart(player);
        if (heart.func_190926_b()) return;

        // The shrink acts on the found stack itself, so the carried count drops in place before
        // the hit is cancelled.
        heart.func_190918_g(1);
        event.setCanceled(true);

        // Health is set to 10, not raised by 10, whatever it was before the hit.
        player.func_70606_j(10.0F);

        // At 20 ticks per second this effect lasts 5 seconds at amplifier 1; the next two last 10
        // seconds each.
        player.func_70690_d(new PotionEffect(
                MobEffects.field_76428_l,
                100,
                1
        ));

        player.func_70690_d(new PotionEffect(
                MobEffects.field_76444_x,
                200,
                1
        ));

        player.func_70690_d(new PotionEffect(
                MobEffects.field_76426_n,
                200,
                0
        ));

        player.func_145747_a(new TextComponentString(
                TextFormatting.DARK_RED + "♥ " + TextFormatting.RED + "The Heart of Immortality saved you!"
        ));

        System.out.println("[Soul Mystics] Heart of Immortality activated for " + player.func_70005_c_());
    }

    private ItemStack findHeart(EntityPlayer player) {
        // The main list is searched first, so a heart in field_184439_c is used only when the main
        // list holds none.
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (!stack.func_190926_b() && stack.func_77973_b() == ModItems.IMMORTAL_HEART) {
                return stack;
            }
        }

        for (ItemStack stack : player.field_71071_by.field_184439_c) {
            if (!stack.func_190926_b() && stack.func_77973_b() == ModItems.IMMORTAL_HEART) {
                return stack;
            }
        }

        return ItemStack.field_190927_a;
    }
}
