// Stand-in for Minecraft 1.12.2's GlStateManager: OpenGL state calls, which draw nothing here.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * No matrix is pushed here, so push and pop calls that don't match go unnoticed.
     */
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_187441_d(float width) {
    }
}
