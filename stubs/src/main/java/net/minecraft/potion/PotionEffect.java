// Stand-in for Minecraft 1.12.2's PotionEffect: an effect with a duration that counts down and an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /**
     * This only counts down, while Minecraft also applies the effect, so regeneration, for
     * example, never heals here.
     */
    public boolean func_76455_a(EntityLivingBase entity) {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return potion.func_76393_a() + " " + (amplifier + 1) + " (" + duration + ")";
    }
}
