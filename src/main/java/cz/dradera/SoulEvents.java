/*
 * Counts kills made with the soul sword. A death qualifies when the source's func_76346_g is a
 * player, the victim is an IMob and the player's func_184614_ca stack is SOUL_SWORD; each
 * qualifying death raises the "Souls" and "Kills" ints in the stack's NBT. Every 25th kill calls
 * func_77964_b(0), messages and logs the new level, and fixed kill counts write enchantment
 * levels. ModelRegistryHandler reads "Souls" to pick the sword model.
 */
package cz.dradera;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SoulEvents {

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        // The type check comes before the cast below, so a non-player or absent source returns
        // without error.
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        if (!(event.getEntityLiving() instanceof IMob)) return;

        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b()) return;
        if (stack.func_77973_b() != ModItems.SOUL_SWORD) return;

        NBTTagCompound nbt = stack.func_77978_p();
        // A sword with no tag starts from a fresh compound, which only becomes part of the stack
        // through func_77982_d below.
        if (nbt == null) nbt = new NBTTagCompound();

        int souls = nbt.func_74762_e("Souls");
        souls++;
        nbt.func_74768_a("Souls", souls);

        int kills = nbt.func_74762_e("Kills");
        kills++;
        nbt.func_74768_a("Kills", kills);

        stack.func_77982_d(nbt);

        // Level Up po každých 25 killech — opraví poškození a zobrazí zprávu
        if (kills % 25 == 0) {
            stack.func_77964_b(0); // reset poškození
            int level = kills / 25; // level = kills/25
            player.func_145747_a(new TextComponentString(
                TextFormatting.DARK_PURPLE + "\u2694 Soul Sword leveled up! " +
                TextFormatting.LIGHT_PURPLE + "Level " + level
            ));
            System.out.println("[Soul Mystics] LEVEL UP! Kills: " + kills + " | Level: " + level + " | Durability restored to 100%");
        }

        // Each count matches only once, since kills rise by one per call. All counts are multiples
        // of 25, so enchantments land only on level-up kills. Repeats raise an existing entry:
        // field_185302_k goes to 1, 2, 3, 4 and 5 at kills 50, 125, 225, 300 and 325, and nothing
        // changes after 325.
        if (kills == 25)  setEnchantmentLevel(stack, Enchantments.field_185307_s, 1);
        if (kills == 50)  setEnchantmentLevel(stack, Enchantments.field_185302_k, 1);
        if (kills == 75)  setEnchantmentLevel(stack, Enchantments.field_77334_n, 1);
        if (kills == 100) setEnchantmentLevel(stack, Enchantments.field_185304_p, 1);
        if (kills == 125) setEnchantmentLevel(stack, Enchantments.field_185302_k, 2);
        if (kills == 150) setEnchantmentLevel(stack, Enchantments.field_185307_s, 2);
        if (kills == 175) setEnchantmentLevel(stack, Enchantments.field_77334_n, 2);
        if (kills == 200) setEnchantmentLevel(stack, Enchantments.field_185304_p, 2);
        if (kills == 225) setEnchantmentLevel(stack, Enchantments.field_185302_k, 3);
        if (kills == 250) setEnchantmentLevel(stack, Enchantments.field_185307_s, 3);
        if (kills == 275) setEnchantmentLevel(stack, Enchantments.field_185304_p, 3);
        if (kills == 300) setEnchantmentLevel(stack, Enchantments.field_185302_k, 4);
        if (kills == 325) setEnchantmentLevel(stack, Enchantments.field_185302_k, 5);

        System.out.println("[Soul Mystics] Kills: " + kills + " | Souls: " + souls);
    }

    /**
     * Updates the first entry in the "ench" list whose id matches, or appends a new one. An
     * existing list is used only if the tag holds "ench" as NBT type 9, a list, whose entries are
     * read as type 10, compounds; otherwise the list starts empty.
     */
    private void setEnchantmentLevel(ItemStack stack, Enchantment enchantment, int level) {
        NBTTagList enchantments;

        if (stack.func_77942_o() && stack.func_77978_p().func_150297_b("ench", 9)) {
            enchantments = stack.func_77978_p().func_150295_c("ench", 10);
        } else {
            enchantments = new NBTTagList();
        }

        short enchantmentId = (short) Enchantment.func_185258_b(enchantment);

        for (int i = 0; i < enchantments.func_74745_c(); i++) {
            NBTTagCompound enchantmentTag = enchantments.func_150305_b(i);
            if (enchantmentTag.func_74765_d("id") == enchantmentId) {
                enchantmentTag.func_74777_a("lvl", (short) level);
                if (!stack.func_77942_o()) {
                    stack.func_77982_d(new NBTTagCompound());
                }
                stack.func_77978_p().func_74782_a("ench", enchantments);
                return;
            }
        }

        NBTTagCompound newEnchantment = new NBTTagCompound();
        newEnchantment.func_74777_a("id", enchantmentId);
        newEnchantment.func_74777_a("lvl", (short) level);
        // Example: at kill 25 on a sword without an "ench" list, the list is new and receives one
        // entry with field_185307_s's id and level 1.
        enchantments.func_74742_a(newEnchantment);

        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74782_a("ench", enchantments);
    }
}
