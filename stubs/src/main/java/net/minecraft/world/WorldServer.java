// Stand-in for Minecraft 1.12.2's WorldServer: the server's world, which ticks its entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, long seed, int dimension) {
        super(false, dimension, seed, new HashMap<>(), new HashMap<>(), new ArrayList<>());
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /**
     * The body is empty, while the real method sends particle packets to players.
     */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... parameters) {
    }

    public void populateChunk(int chunkX, int chunkZ) {
        GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
    }

    /**
     * Unlike the real tick, this also updates and moves entities and drops the dead ones.
     */
    public void func_72835_b() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) func_72870_g(entity);
        }
        for (Entity entity : field_72996_f) {
            entity.applyMotion();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
        field_72996_f.removeIf(entity -> entity.field_70128_L && !(entity instanceof EntityPlayer));
    }
}
