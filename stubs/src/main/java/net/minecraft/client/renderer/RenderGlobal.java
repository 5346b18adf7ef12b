// Stand-in for Minecraft 1.12.2's RenderGlobal: keeps the outlined boxes and colours of the last frame.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
    public static final List<AxisAlignedBB> BOXES = new ArrayList<>();
    public static final List<float[]> COLOURS = new ArrayList<>();

    /**
     * Records the box and colour rather than drawing.
     */
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        BOXES.add(box);
        COLOURS.add(new float[] { red, green, blue, alpha });
    }
}
