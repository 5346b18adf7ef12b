// Stand-in for Minecraft 1.12.2's RenderLiving: binds the texture, runs the pre-render callback and renders the model with limb swing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    protected ModelBase field_77045_g;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        func_77041_b(entity, partialTicks);
        // Uses uninterpolated limb and head values and draws no layers, unlike Minecraft's living
        // renderer.
        field_77045_g.func_78088_a(entity, entity.field_184619_aG, entity.field_70721_aZ, entity.field_70173_aa + partialTicks,
                entity.field_70759_as - entity.field_70761_aq, entity.field_70125_A, 0.0625F);
    }
}
