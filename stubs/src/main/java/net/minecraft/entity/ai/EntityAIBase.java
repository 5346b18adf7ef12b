// Stand-in for Minecraft 1.12.2's EntityAIBase: an AI task, kept but not run (no pathfinding here).
package net.minecraft.entity.ai;

public class EntityAIBase {
}
