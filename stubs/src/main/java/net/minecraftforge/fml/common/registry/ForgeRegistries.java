// Stand-in for Forge's ForgeRegistries: the item registry, backed by Item's registry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /**
     * Unlike Forge's registry, nothing here rejects a null or duplicate name.
     */
    public static final IForgeRegistry<Item> ITEMS = item -> Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
}
