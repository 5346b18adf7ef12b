// Stand-in for Minecraft 1.12.2's LootTableList: the registered loot table names.
package net.minecraft.world.storage.loot;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    public static final Set<ResourceLocation> TABLES = new HashSet<>();

    public static ResourceLocation func_186375_a(ResourceLocation id) {
        TABLES.add(id);
        return id;
    }
}
