/*
 * Defines a large hostile mob that fights players up close, grows stronger at half health and hits
 * nearby players on a timer. Each living update runs the inherited update first; then, only where
 * field_72995_K is false, it checks the enrage threshold and calls voidSmash when the tick counter
 * is a multiple of 60. The enraged flag links the two: once set, smash damage rises from 8 to 12.
 * Landed melee hits also call func_70015_d(3) on a living target, and the two drop hooks add a
 * random loot roll plus one SOUL_SWORD.
 */
package cz.dradera;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityVoidGuardian extends EntityMob {

    /**
     * Goes from false to true once and is never reset, so the two permanent effects are added only
     * on the first update that finds health at or below the threshold.
     */
    private boolean enraged = false;

    public EntityVoidGuardian(World worldIn) {
        super(worldIn);

        this.func_70105_a(2.8F, 3.8F);
        this.field_70728_aV = 100;
        this.field_70178_ae = true;

        this.func_96094_a("§5§lVoid Guardian");
        this.func_174805_g(true);
    }

    @Override
    protected void func_184651_r() {
        // The first argument is the priority, and lower numbers win: swimming at 0 outranks the
        // melee attack at 2, and wandering and looking around at 6 to 8 run only when nothing
        // above them is active.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.30D, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 24.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

        // Striking back at whatever hurt it (priority 1) is preferred over hunting the nearest
        // player (priority 2).
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(
                this, EntityPlayer.class, true
        ));
    }

    @Override
    protected void func_110147_ax() {
        // The inherited attributes are registered first, and the base values below then replace
        // their defaults.
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        if (this.field_70170_p.field_72995_K) return;

        // Compares func_110143_aJ with half of func_110138_aP: values 120 and 250 give 120 <= 125,
        // so the mob enrages, while 126 would not.
        if (!enraged && this.func_110143_aJ() <= this.func_110138_aP() * 0.50F) {
            enraged = true;

            // An Integer.MAX_VALUE duration keeps both effects on for as long as the mob lives;
            // amplifiers 2 and 1 are levels III and II.
            this.func_70690_d(new PotionEffect(MobEffects.field_76420_g,
                    Integer.MAX_VALUE, 2, false, true));

            this.func_70690_d(new PotionEffect(MobEffects.field_76424_c,
                    Integer.MAX_VALUE, 1, false, true));
        }

        // The test uses the mob's own tick counter, so smashes fall on counts 0, 60, 120 and so
        // on, one every 60 updates.
        if (this.field_70173_aa % 60 == 0) {
            voidSmash();
        }
    }

    private void voidSmash() {
        // The search box is the mob's box expanded by 4.5, so players well outside its reach are
        // still caught in the area.
        AxisAlignedBB area = this.func_174813_aQ().func_186662_g(4.5D);
        List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(
                EntityLivingBase.class, area);

        for (EntityLivingBase target : targets) {
            // Only players are damaged; the mob itself and any other living entity inside the box
            // are left untouched.
            if (target == this) continue;
            if (!(target instanceof EntityPlayer)) continue;

            target.func_70097_a(DamageSource.func_76358_a(this),
                    enraged ? 12.0F : 8.0F);
            // Knockback is given the x and z differences from target to mob, which pushes each hit
            // player away from the mob's centre.
            target.func_70653_a(this, 1.2F,
                    this.field_70165_t - target.field_70165_t, this.field_70161_v - target.field_70161_v);
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Fire is added only when the inherited attack reports a hit on a living target; the
        // inherited result is returned unchanged either way.
        boolean hit = super.func_70652_k(entityIn);
        if (hit && entityIn instanceof EntityLivingBase) {
            EntityLivingBase target = (EntityLivingBase) entityIn;
            target.func_70015_d(3);
        }
        return hit;
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // nextInt(5) yields 0 to 4, so between 4 and 8 one-item stacks are dropped one by one.
        int diamonds = 4 + this.field_70146_Z.nextInt(5);
        for (int i = 0; i < diamonds; i++) {
            this.func_70099_a(new ItemStack(Items.field_151045_i), 0.0F);
        }

        // A 1 in 4 roll here and a separate 1 in 5 roll below are independent, so both, one or
        // neither rare item can drop.
        if (this.field_70146_Z.nextInt(4) == 0) {
            this.func_70099_a(new ItemStack(ModItems.IMMORTAL_HEART), 0.0F);
        }

        if (this.field_70146_Z.nextInt(5) == 0) {
            this.func_70099_a(new ItemStack(ModItems.EYE_OF_VOID), 0.0F);
        }
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 0.7F);
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187602_cF;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        // Runs after the inherited equipment drops and only where field_72995_K is false, adding
        // exactly one SOUL_SWORD each time it is called.
        super.func_82160_b(wasRecentlyHit, lootingModifier);

        if (!this.field_70170_p.field_72995_K) {
            this.func_70099_a(new ItemStack(ModItems.SOUL_SWORD), 0.0F);
        }
    }
}
