// Stand-in for Minecraft 1.12.2's SoundEvents: the iron golem sounds the Void Guardian uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187599_cE = new SoundEvent(new ResourceLocation("entity.irongolem.death"));
    public static final SoundEvent field_187602_cF = new SoundEvent(new ResourceLocation("entity.irongolem.hurt"));
    public static final SoundEvent field_187605_cG = new SoundEvent(new ResourceLocation("entity.irongolem.step"));
}
