/*
 * On the client, when models are registered, this gives the soul sword four inventory models,
 * chosen per stack from its "Souls" NBT count, the value SoulEvents raises on each qualifying
 * kill. It gives the other three items one fixed model at metadata 0 and links the guardian entity
 * to RenderVoidGuardian.
 */
package cz.dradera;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "dradera", value = Side.CLIENT)
public class ModelRegistryHandler {

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {

        ModelResourceLocation baseModel = new ModelResourceLocation("dradera:soul_sword", "inventory");
        ModelResourceLocation awakenedModel = new ModelResourceLocation("dradera:soul_sword_awakened", "inventory");
        ModelResourceLocation poweredModel = new ModelResourceLocation("dradera:soul_sword_powered", "inventory");
        ModelResourceLocation finalModel = new ModelResourceLocation("dradera:soul_sword_final", "inventory");

        // All four locations are declared here so that each one gets loaded. The mesh definition
        // below may return any of them, and a location left out here would have no loaded model to
        // show.
        ModelLoader.registerItemVariants(ModItems.SOUL_SWORD,
            new ResourceLocation[] { baseModel, awakenedModel, poweredModel, finalModel }
        );

        ModelLoader.setCustomMeshDefinition(ModItems.SOUL_SWORD, new ItemMeshDefinition() {
            @Override
            public ModelResourceLocation func_178113_a(ItemStack stack) {
                // Stacks with no tag compound count as 0 souls and show the base model.
                int souls = 0;
                if (stack.func_77942_o()) {
                    souls = stack.func_77978_p().func_74762_e("Souls");
                }
                // Thresholds are checked from the highest down, so the first match wins: 24 souls
                // gives base, 25 gives awakened, 174 is still awakened, 175 gives powered and 400
                // gives final.
                if (souls >= 325) return finalModel;
                if (souls >= 175) return poweredModel;
                if (souls >= 25)  return awakenedModel;
                return baseModel;
            }
        });

        ModelLoader.setCustomModelResourceLocation(ModItems.TIME_CRYSTAL, 0,
            new ModelResourceLocation("dradera:time_crystal", "inventory"));

        ModelLoader.setCustomModelResourceLocation(ModItems.IMMORTAL_HEART, 0,
            new ModelResourceLocation("dradera:immortal_heart", "inventory"));

        ModelLoader.setCustomModelResourceLocation(ModItems.EYE_OF_VOID, 0,
            new ModelResourceLocation("dradera:eye_of_void", "inventory"));

        // Registrace renderera pro Void Guardiana
        RenderingRegistry.registerEntityRenderingHandler(EntityVoidGuardian.class, RenderVoidGuardian::new);
    }
}
