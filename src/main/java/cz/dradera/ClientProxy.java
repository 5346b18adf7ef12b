/*
 * Ties EntityVoidGuardian to its renderer during pre-initialization: after the inherited step
 * runs, a factory is registered that builds a new RenderVoidGuardian from whatever RenderManager
 * it is handed.
 */
package cz.dradera;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        // A factory is passed instead of a renderer, so the RenderVoidGuardian is created only
        // when the registry calls createRenderFor with a manager.
        RenderingRegistry.registerEntityRenderingHandler(
                EntityVoidGuardian.class,
                new IRenderFactory<EntityVoidGuardian>() {
                    @Override
                    public RenderLiving<EntityVoidGuardian> createRenderFor(
                            RenderManager manager) {

                        return new RenderVoidGuardian(manager);
                    }
                });
    }
}
