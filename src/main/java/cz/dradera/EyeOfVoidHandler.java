/*
 * Runs the gameplay side of the Eye of Void as a countdown per player, stored in a static map
 * keyed by UUID and shared by all handler instances. activate starts or restarts 600 ticks, and
 * isActive reports whether any remain. On each end-phase player tick where field_72995_K is false,
 * the count drops by one, and every fifth tick each other living entity within 20 blocks receives
 * a 12-tick effect. The entry is removed on the tick after the count reaches zero.
 */
package cz.dradera;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EyeOfVoidHandler {

    // Server/logic side handler.
    // Skutecne Eye of Void efekty se delaji tady na serveru, ne na klientu.

    private static final Map<UUID, Integer> ACTIVE = new HashMap<>();

    public static void activate(EntityPlayer player) {
        ACTIVE.put(player.func_110124_au(), 600); // 30 sekund = 20 ticků * 30
    }

    public static boolean isActive(EntityPlayer player) {
        Integer ticks = ACTIVE.get(player.func_110124_au());
        return ticks != null && ticks > 0;
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        EntityPlayer player = event.player;

        // Vsechny reálné efekty bezi jen na serveru.
        if (player.field_70170_p.field_72995_K) return;

        UUID uuid = player.func_110124_au();
        Integer ticks = ACTIVE.get(uuid);

        if (ticks == null) return;

        if (ticks <= 0) {
            ACTIVE.remove(uuid);
            return;
        }

        // The count drops before the 5-tick gate, so it falls on every tick, not just on effect
        // ticks.
        ACTIVE.put(uuid, ticks - 1);

        // Kazdych 5 ticku aplikuj Glowing (12 ticku) na entity v okruhu 20 bloku.
        if (player.field_70173_aa % 5 != 0) return;

        for (EntityLivingBase target : player.field_70170_p.func_72872_a(
                EntityLivingBase.class,
                player.func_174813_aQ().func_186662_g(20.0D)
        )) {
            if (target == player) continue;
            if (target.field_70128_L) continue;
            if (target.func_110143_aJ() <= 0.0F) continue;

            target.func_70690_d(new PotionEffect(
                    MobEffects.field_188423_x,
                    12,
                    0,
                    false,
                    false
            ));
        }
    }
}
