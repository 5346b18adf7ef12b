// Stand-in for Minecraft 1.12.2's ModelRenderer: a model part and its rotation (drawing draws nothing).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * Unlike Minecraft, this adds no cube to the part, so the part has nothing to draw.
     */
    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    public void func_78792_a(ModelRenderer child) {
        field_78805_m.add(child);
    }

    public void func_78785_a(float scale) {
        for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }
}
