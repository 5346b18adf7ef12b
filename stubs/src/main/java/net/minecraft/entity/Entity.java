// Stand-in for Minecraft 1.12.2's Entity: position, size, rotation, motion, fire, name and death.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();
    protected boolean field_70178_ae;
    private int fire;
    private boolean noGravity;
    private String customName = "";
    private boolean alwaysRenderNameTag;
    private UUID uniqueID = UUID.randomUUID();

    public Entity(World world) {
        this.field_70170_p = world;
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5, field_70161_v);
    }

    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public Vec3d func_70040_Z() {
        double yaw = -field_70177_z * 0.017453292 - Math.PI;
        double pitch = -field_70125_A * 0.017453292;
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public float func_70032_d(Entity other) {
        return (float) other.func_174791_d().func_178788_d(func_174791_d()).func_72433_c();
    }

    /**
     * Unlike Minecraft, fire only counts down by one tick here and never deals damage.
     */
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (fire > 0) fire--;
    }

    /**
     * Minecraft has no method by this name. Motion is added to the position with no collision or
     * gravity, then each axis keeps 0.6 of its motion, so 1.0 becomes 0.6.
     */
    public void applyMotion() {
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.6;
        field_70181_x *= 0.6;
        field_70179_y *= 0.6;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /**
     * Fire protection is ignored here, though Minecraft uses it to shorten the burn, so 3 seconds
     * always gives 60 ticks.
     */
    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        return fire > 0 && !field_70178_ae;
    }

    public boolean func_70045_F() {
        return field_70178_ae;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    public void func_174805_g(boolean alwaysRender) {
        alwaysRenderNameTag = alwaysRender;
    }

    public boolean func_174833_aM() {
        return alwaysRenderNameTag;
    }

    /**
     * Minecraft translates the registered name. Here an unnamed entity gives its class name
     * without a leading Entity, so EntityZombie gives Zombie.
     */
    public String func_70005_c_() {
        return customName.isEmpty() ? getClass().getSimpleName().replaceFirst("^Entity", "") : customName;
    }

    public UUID func_110124_au() {
        return uniqueID;
    }

    public void func_184221_a(UUID uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    protected void func_180429_a(BlockPos pos, Block block) {
    }

    @Override
    public Entity func_174793_f() {
        return this;
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return false;
    }
}
