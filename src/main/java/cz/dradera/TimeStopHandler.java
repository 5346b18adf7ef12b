/*
 * Stops time server-wide. activate sets a shared tick counter. While the counter is above zero,
 * each world's end-of-tick pass snapshots every non-player living entity the first time it sees
 * it, then pins it to that snapshot with AI and gravity off and motion zeroed. When the counter
 * runs out, each snapshot's own AI and gravity flags are put back. Entities that cannot be found
 * then keep their snapshot until they next join a world.
 */
package cz.dradera;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TimeStopHandler {

    private static int remainingTicks = 0;
    /**
     * Keyed by UUID across all worlds. The snapshot is taken before this handler changes the
     * entity's flags, so it holds the entity's own AI and gravity settings.
     */
    private static final Map<UUID, FrozenEntity> frozenEntities = new HashMap<>();
    /**
     * Snapshots whose entity was not found at release; each is removed and applied when that
     * entity joins a world again.
     */
    private static final Map<UUID, FrozenEntity> unloadedEntities = new HashMap<>();

    public static void activate(int ticks) {
        remainingTicks = ticks;
        // Clearing means a restart re-snapshots every entity at its current place.
        frozenEntities.clear();
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        World world = event.world;

        if (world.field_72995_K) {
            return;
        }

        if (remainingTicks <= 0) {
            return;
        }

        for (Entity entity : world.field_72996_f) {
            if (!(entity instanceof EntityLivingBase)) {
                continue;
            }

            EntityLivingBase living = (EntityLivingBase) entity;

            if (living instanceof EntityPlayer) {
                continue;
            }

            FrozenEntity frozen = frozenEntities.get(living.func_110124_au());

            if (frozen == null) {
                frozen = new FrozenEntity(living);
                frozenEntities.put(living.func_110124_au(), frozen);
            }

            if (living instanceof EntityLiving) {
                ((EntityLiving) living).func_94061_f(true);
            }

            living.func_189654_d(true);

            living.field_70159_w = 0.0;
            living.field_70181_x = 0.0;
            living.field_70179_y = 0.0;

            // Position, previous positions and rotation are reset to the snapshot each tick, so
            // the entity stays where it was first frozen.
            living.func_70107_b(frozen.x, frozen.y, frozen.z);

            living.field_70169_q = frozen.x;
            living.field_70167_r = frozen.y;
            living.field_70166_s = frozen.z;

            living.field_70142_S = frozen.x;
            living.field_70137_T = frozen.y;
            living.field_70136_U = frozen.z;

            living.field_70177_z = frozen.yaw;
            living.field_70125_A = frozen.pitch;
        }

        // Every world runs this pass against one shared counter, so only dimension 0 decrements
        // it; activate(100) lasts 100 dimension-0 ticks however many worlds tick.
        if (world.field_73011_w.getDimension() == 0) {
            remainingTicks--;
        }

        if (remainingTicks <= 0) {
            releaseTimeStop(world.func_73046_m());
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getWorld().field_72995_K) {
            return;
        }

        FrozenEntity frozen = unloadedEntities.remove(event.getEntity().func_110124_au());

        if (frozen != null) {
            // Only living entities' UUIDs are ever stored, so the cast holds whenever a snapshot
            // is found.
            frozen.restore((EntityLivingBase) event.getEntity());
        }
    }

    private static void releaseTimeStop(MinecraftServer server) {
        for (Map.Entry<UUID, FrozenEntity> entry : frozenEntities.entrySet()) {
            EntityLivingBase living = (EntityLivingBase) server.func_175576_a(entry.getKey());
            FrozenEntity frozen = entry.getValue();

            // A missing entity keeps its snapshot for later; a dead one is skipped and not kept.
            if (living == null) {
                unloadedEntities.put(entry.getKey(), frozen);
            }

            if (living == null || living.field_70128_L) {
                continue;
            }

            frozen.restore(living);
        }

        frozenEntities.clear();
        remainingTicks = 0;
    }

    /**
     * Records position, rotation and the two flags the freeze overrides. restore puts back only
     * the flags, since the position is already pinned to the recorded one.
     */
    private static class FrozenEntity {
        private final double x;
        private final double y;
        private final double z;
        private final float yaw;
        private final float pitch;
        private final boolean noAI;
        private final boolean noGravity;

        private FrozenEntity(EntityLivingBase entity) {
            this.x = entity.field_70165_t;
            this.y = entity.field_70163_u;
            this.z = entity.field_70161_v;
            this.yaw = entity.field_70177_z;
            this.pitch = entity.field_70125_A;
            this.noAI = entity instanceof EntityLiving && ((EntityLiving) entity).func_175446_cd();
            this.noGravity = entity.func_189652_ae();
        }

        private void restore(EntityLivingBase entity) {
            if (entity instanceof EntityLiving) {
                ((EntityLiving) entity).func_94061_f(noAI);
            }

            entity.func_189654_d(noGravity);
        }
    }
}
