// Stand-in for Minecraft 1.12.2's EntityLiving: a mob with AI tasks (kept, not run), noAI and persistence.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;
    private boolean noAI;
    private boolean persistent;

    public EntityLiving(World world) {
        super(world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    public void func_94061_f(boolean disable) {
        noAI = disable;
    }

    public boolean func_175446_cd() {
        return noAI;
    }

    public void func_110163_bv() {
        persistent = true;
    }

    public boolean func_104002_bU() {
        return persistent;
    }
}
