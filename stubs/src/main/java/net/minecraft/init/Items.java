// Stand-in for Minecraft 1.12.2's Items: the vanilla items the mod uses, registered under their names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151043_k = register("gold_ingot");
    public static final Item field_151079_bi = register("ender_pearl").func_77625_d(16);

    private static Item register(String name) {
        Item item = new Item().setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
