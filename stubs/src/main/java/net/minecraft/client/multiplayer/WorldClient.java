// Stand-in for Minecraft 1.12.2's WorldClient: the client's view of the integrated server's world.
package net.minecraft.client.multiplayer;

import java.util.AbstractList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
    public WorldClient(WorldServer server) {
        // Views the server's entity list directly; Minecraft's client world keeps its own synced
        // copies.
        super(server, new AbstractList<Entity>() {
            @Override
            public Entity get(int index) {
                Entity entity = server.field_72996_f.get(index);
                return entity instanceof EntityPlayerMP ? Minecraft.func_71410_x().field_71439_g : entity;
            }

            @Override
            public int size() {
                return server.field_72996_f.size();
            }
        });
    }
}
