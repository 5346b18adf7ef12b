// Stand-in for Minecraft 1.12.2's EntityList: entity classes by id, for summoning.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    public static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new HashMap<>();

    static {
        // Only these three ids resolve here; Minecraft knows every vanilla entity, and an unknown
        // id gives null in both.
        ENTITIES.put(new ResourceLocation("zombie"), EntityZombie.class);
        ENTITIES.put(new ResourceLocation("skeleton"), EntitySkeleton.class);
        ENTITIES.put(new ResourceLocation("witch"), EntityWitch.class);
    }

    public static Entity func_188429_b(ResourceLocation id, World world) {
        Class<? extends Entity> type = ENTITIES.get(id);
        try {
            return type == null ? null : type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
