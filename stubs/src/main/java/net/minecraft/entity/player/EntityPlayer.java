// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, cooldowns, permission level, chat and attack with the held item.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    public int permissionLevel;

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : field_71071_by.field_184439_c.get(0);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack stack = func_184614_ca();
        ItemSword sword = stack.func_77973_b() instanceof ItemSword ? (ItemSword) stack.func_77973_b() : null;
        // Damage is 1 plus the sword's damage value, with no attack cooldown, crits, enchantments
        // or knockback as in Minecraft's attack.
        if (target.func_70097_a(DamageSource.func_76365_a(this), 1.0F + (sword == null ? 0.0F : sword.field_150934_a)) && sword != null) {
            stack.func_77972_a(1, this);
        }
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        // Prints chat to standard output, where Minecraft's server player sends it to the client
        // as a packet.
        System.out.println("[CHAT] " + TextFormatting.func_110646_a(message.func_150260_c()));
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return this.permissionLevel >= permissionLevel;
    }

    @Override
    public String func_70005_c_() {
        // Always named Player here, rather than the profile name.
        return "Player";
    }
}
