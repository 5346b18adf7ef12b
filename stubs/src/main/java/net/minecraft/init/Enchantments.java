// Stand-in for Minecraft 1.12.2's Enchantments, with 1.12's ids.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185302_k = new Enchantment(16);
    public static final Enchantment field_77334_n = new Enchantment(20);
    public static final Enchantment field_185304_p = new Enchantment(21);
    public static final Enchantment field_185307_s = new Enchantment(34);
}
