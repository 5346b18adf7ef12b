// Stand-in for Minecraft 1.12.2's RenderManager: the renderers made by the registered factories, and the bound texture.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public ResourceLocation boundTexture;

    public RenderManager() {
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : RenderingRegistry.FACTORIES.entrySet()) {
            field_78729_o.put(entry.getKey(), entry.getValue().createRenderFor(this));
        }
    }

    @SuppressWarnings("unchecked")
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        // Looks up the exact class only; Minecraft falls back to the renderer of the nearest
        // superclass.
        Render<Entity> render = (Render<Entity>) field_78729_o.get(entity.getClass());
        if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
