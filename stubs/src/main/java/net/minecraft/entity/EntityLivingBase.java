// Stand-in for Minecraft 1.12.2's EntityLivingBase: attributes, health, potion effects, knockback, damage and death.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> effects = new LinkedHashMap<>();
    private float health;
    protected int field_184617_aD;
    public float field_184619_aG, field_70721_aZ;
    public float field_70759_as, field_70761_aq;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_110147_ax() {
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7D);
    }

    /**
     * Any attribute not yet present gets a new instance with base 0, where Minecraft returns null
     * for an attribute that isn't registered.
     */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance());
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.func_188419_a(), effect);
    }

    public boolean func_70644_a(Potion potion) {
        return effects.containsKey(potion);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }

    @Override
    public void func_70071_h_() {
        double moved = Math.sqrt(Math.pow(field_70165_t - field_70169_q, 2) + Math.pow(field_70161_v - field_70166_s, 2));
        super.func_70071_h_();
        effects.values().removeIf(effect -> !effect.func_76455_a(this));
        field_70721_aZ += (Math.min(moved * 4.0, 1.0) - field_70721_aZ) * 0.4F;
        field_184619_aG += field_70721_aZ;
        func_70636_d();
    }

    public void func_70636_d() {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        // Unlike Minecraft, only LivingDamageEvent is posted, and there is no armor reduction or
        // hurt cooldown, so every hit lands in full.
        if (MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, amount))) return false;
        func_70606_j(health - amount);
        if (health <= 0.0F && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            field_70128_L = true;
            func_70628_a(true, 0);
            func_82160_b(true, 0);
        }
        return true;
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        double length = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        // Minecraft 1.12 treats resistance as a chance to skip knockback and lifts a grounded
        // target. Here it scales the strength (0.5 halves it) and vertical motion is left as it
        // was.
        strength *= 1.0 - func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e();
        if (length == 0.0 || strength <= 0.0F) return;
        field_70159_w = field_70159_w / 2.0 - xRatio / length * strength;
        field_70179_y = field_70179_y / 2.0 - zRatio / length * strength;
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }
}
