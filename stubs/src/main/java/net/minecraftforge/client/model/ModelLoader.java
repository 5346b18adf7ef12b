// Stand-in for Forge's ModelLoader: item model variants, mesh definitions and locations.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    public static final List<ResourceLocation> VARIANTS = new ArrayList<>();
    private static final Map<Item, ItemMeshDefinition> MESHES = new HashMap<>();
    private static final Map<String, ModelResourceLocation> LOCATIONS = new HashMap<>();

    /**
     * The item is ignored and every name goes into one shared list, while Forge records the
     * variants under that item.
     */
    public static void registerItemVariants(Item item, ResourceLocation... names) {
        VARIANTS.addAll(Arrays.asList(names));
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        MESHES.put(item, meshDefinition);
    }

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        LOCATIONS.put(item.getRegistryName() + "@" + metadata, model);
        VARIANTS.add(model);
    }

    public static ModelResourceLocation getModelLocation(ItemStack stack) {
        ItemMeshDefinition mesh = MESHES.get(stack.func_77973_b());
        return mesh != null ? mesh.func_178113_a(stack) : LOCATIONS.get(stack.func_77973_b().getRegistryName() + "@" + stack.func_77952_i());
    }
}
