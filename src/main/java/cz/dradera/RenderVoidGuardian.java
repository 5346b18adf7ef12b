/*
 * Draws void guardians with one shared ModelVoidGuardian and a 0.8 shadow, always binding the same
 * dradera texture. In func_77041_b it makes two GlStateManager calls, one with 1.55 on y and one
 * with 0.9 on every axis.
 */
package cz.dradera;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderVoidGuardian extends RenderLiving<EntityVoidGuardian> {

    private static final ResourceLocation TEXTURE =
        new ResourceLocation("dradera", "textures/entity/void_guardian.png");

    public RenderVoidGuardian(RenderManager renderManager) {
        // One model object serves every guardian this renderer draws. The model sets its part
        // angles afresh on each draw.
        super(renderManager, new ModelVoidGuardian(), 0.8F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityVoidGuardian entity) {
        return TEXTURE;
    }

    // Posun a změna velikosti modelu
    @Override
    protected void func_77041_b(EntityVoidGuardian entity, float partialTickTime) {
        GlStateManager.func_179109_b(0.0F, 1.55F, 0.0F);
        GlStateManager.func_179152_a(0.9F, 0.9F, 0.9F); // Zmenšit na 0.9
    }
}
