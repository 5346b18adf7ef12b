// Stand-in for Minecraft 1.12.2's Minecraft: the single-player client, its integrated server, the game tick and the frame.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public MinecraftServer server;
    public EntityPlayerMP serverPlayer;
    public RenderManager renderManager;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public static Minecraft launch(long seed) throws Exception {
        Minecraft mc = new Minecraft();
        instance = mc;
        mc.server = new MinecraftServer(seed);
        WorldServer world = mc.server.field_71305_c[0];
        mc.serverPlayer = new EntityPlayerMP(world);
        mc.serverPlayer.func_70012_b(0.5, 64.0, 0.5, 0.0F, 0.0F);
        mc.serverPlayer.permissionLevel = 4;
        world.func_72838_d(mc.serverPlayer);
        mc.field_71441_e = new WorldClient(world);
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71439_g.field_71071_by = mc.serverPlayer.field_71071_by;
        mc.field_71439_g.func_70012_b(0.5, 64.0, 0.5, 0.0F, 0.0F);
        mc.renderManager = new RenderManager();
        mc.server.startServer();
        return mc;
    }

    /**
     * Runs the server tick on the calling thread, whereas Minecraft's integrated server ticks on
     * its own thread.
     */
    public void runTick() {
        server.func_71217_p();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        EntityPlayerSP player = field_71439_g;
        player.func_70107_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v);
        player.field_70177_z = serverPlayer.field_70177_z;
        player.field_70125_A = serverPlayer.field_70125_A;
        field_71441_e.func_72870_g(player);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        RenderGlobal.BOXES.clear();
        RenderGlobal.COLOURS.clear();
        for (Entity entity : field_71441_e.field_72996_f) {
            renderManager.func_188391_a(entity, entity.field_70165_t - player.field_70165_t, entity.field_70163_u - player.field_70163_u,
                    entity.field_70161_v - player.field_70161_v, entity.field_70177_z, 1.0F, false);
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
    }

    /**
     * Right click goes straight to the held item, client then server, with no ray trace against
     * blocks or entities as Minecraft does.
     */
    public void func_147121_ag() {
        ItemStack stack = field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
        if (stack.func_190926_b()) return;
        stack.func_77957_a(field_71441_e, field_71439_g, EnumHand.MAIN_HAND);
        stack.func_77957_a(serverPlayer.field_70170_p, serverPlayer, EnumHand.MAIN_HAND);
    }

    /**
     * Hits the nearest living entity within 4 blocks in any direction, not, as in Minecraft, the
     * one under the crosshair.
     */
    public void func_147116_af() {
        EntityLivingBase target = null;
        for (EntityLivingBase entity : serverPlayer.field_70170_p.func_72872_a(EntityLivingBase.class, serverPlayer.func_174813_aQ().func_186662_g(4.0))) {
            if (entity != serverPlayer && !entity.field_70128_L && serverPlayer.func_70032_d(entity) <= 4.0F
                    && (target == null || serverPlayer.func_70032_d(entity) < serverPlayer.func_70032_d(target))) {
                target = entity;
            }
        }
        if (target != null) serverPlayer.func_71059_n(target);
    }
}
