/*
 * Client-side highlight for the Eye of Void. activate starts a 600-tick window; the end-phase
 * client tick counts it down and rescans every 10 ticks, filling two static lists shared with the
 * renderer. One list holds ore positions within 12 blocks per axis, the other holds chests,
 * spawners, portals and structure-like blocks within 20. Every render-last frame the code changes
 * GL state, draws coloured boxes for both lists and for living entities within 20 blocks, then
 * restores the state in reverse. When the window runs out, the next tick empties both lists and
 * drawing stops.
 */
package cz.dradera;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "dradera", value = Side.CLIENT)
public class EyeOfVoidClientHandler {

    /**
     * Calling activate again restarts the full 600 ticks; it never adds to the time that is left.
     */
    private static int activeTicks = 0;
    /**
     * Set to zero on activation, so the very next tick scans at once instead of waiting up to 10
     * ticks.
     */
    private static int scanCooldown = 0;

    /**
     * Each scan rebuilds these from scratch, so between scans the renderer draws only the
     * positions from the latest scan.
     */
    private static final List<BlockPos> ORES = new ArrayList<>();
    private static final List<BlockPos> SPECIAL_BLOCKS = new ArrayList<>();

    public static void activate() {
        activeTicks = 600;
        scanCooldown = 0;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, otherwise the window would shrink by two per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        // Without a player or world the method returns before the decrement, so the window pauses
        // instead of running out.
        if (mc.field_71439_g == null || mc.field_71441_e == null) {
            return;
        }

        // Clearing on expiry means a later activation cannot draw positions left over from an
        // earlier window, not even in the frames before its first scan.
        if (activeTicks <= 0) {
            ORES.clear();
            SPECIAL_BLOCKS.clear();
            return;
        }

        activeTicks--;
        // Trace: activate sets 0, so the first tick scans and sets 10. The following ticks lower
        // it from 10 down to 0, and the tick that reaches 0 scans again, which gives one scan
        // every 10 ticks.
        if (scanCooldown > 0) {
            scanCooldown--;
        }

        if (scanCooldown == 0) {
            scanOres(mc.field_71439_g);
            scanSpecialBlocks(mc.field_71439_g);
            scanCooldown = 10;
        }
    }

    /**
     * Walks a 25x25x25 cube (2*12+1 per axis) centred on func_180425_c(), so each scan makes
     * 15,625 block lookups and stores every position that passes isOre.
     */
    private static void scanOres(EntityPlayer player) {
        ORES.clear();

        int radius = 12;
        BlockPos center = player.func_180425_c();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = new BlockPos(
                            center.func_177958_n() + x,
                            center.func_177956_o() + y,
                            center.func_177952_p() + z
                    );

                    Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
                    if (isOre(block)) {
                        ORES.add(pos);
                    }
                }
            }
        }
    }

    /**
     * Same walk with radius 20: 41 per axis, or 68,921 lookups per scan, about 4.4 times the ore
     * scan.
     */
    private static void scanSpecialBlocks(EntityPlayer player) {
        SPECIAL_BLOCKS.clear();

        int radius = 20;
        BlockPos center = player.func_180425_c();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = new BlockPos(
                            center.func_177958_n() + x,
                            center.func_177956_o() + y,
                            center.func_177952_p() + z
                    );

                    Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
                    if (isSpecialBlock(block)) {
                        SPECIAL_BLOCKS.add(pos);
                    }
                }
            }
        }
    }

    /**
     * Matching uses substrings of the lower-cased func_110623_a() text of the registry name, so
     * any block from any mod whose name contains one of these words is counted.
     */
    private static boolean isSpecialBlock(Block block) {
        if (block == null) return false;
        if (block.getRegistryName() == null) return false;

        String name = block.getRegistryName().func_110623_a().toLowerCase();

        if (name.contains("chest")) return true;
        if (name.contains("spawner")) return true;

        // "portal" alone must match exactly; end_portal and portal_frame names are caught by the
        // substring tests, and other names that merely contain "portal" are not.
        if (name.contains("end_portal") || name.contains("portal_frame") || name.equals("portal")) {
            return true;
        }

        if (name.contains("structure")
                || name.contains("dungeon")
                || name.contains("altar")
                || name.contains("shrine")) {
            return true;
        }

        return false;
    }

    /**
     * A pure substring test: "iron_ore" matches, and so does any other name with "ore" anywhere in
     * it.
     */
    private static boolean isOre(Block block) {
        if (block == null) return false;
        if (block.getRegistryName() == null) return false;

        String name = block.getRegistryName().func_110623_a().toLowerCase();
        return name.contains("ore");
    }

    @SubscribeEvent
    public static void renderWorld(RenderWorldLastEvent event) {
        // Drawing depends only on the counter, so it can start before the first scan has filled
        // the lists.
        if (activeTicks <= 0) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        if (player == null || mc.field_71441_e == null) {
            return;
        }

        float partialTicks = event.getPartialTicks();

        // Each viewer coordinate is prev + (cur - prev) * partialTicks; for example prev 10, cur
        // 11 and partialTicks 0.25 give 10.25, which keeps the boxes fixed to the world while the
        // view moves between ticks.
        double viewerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
        double viewerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
        double viewerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;

        // The matrix push here pairs with the pop at the end, and every state change below is
        // undone there; no return sits between them, so the stack stays balanced.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179097_i();
        GlStateManager.func_179140_f();
        GlStateManager.func_187441_d(2.0F);

        for (BlockPos pos : ORES) {
            // Boxes are placed relative to the interpolated viewer position and span exactly one
            // block.
            double x = pos.func_177958_n() - viewerX;
            double y = pos.func_177956_o() - viewerY;
            double z = pos.func_177952_p() - viewerZ;

            AxisAlignedBB box = new AxisAlignedBB(
                    x,
                    y,
                    z,
                    x + 1.0D,
                    y + 1.0D,
                    z + 1.0D
            );

            // The block is read again at draw time, so a position mined since the last scan stays
            // outlined until the next scan and takes the colour of the new block; air has no
            // colour word and falls to the final orange-red case.
            Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();

            float red = 1.0F;
            float green = 1.0F;
            float blue = 1.0F;

            if (block.getRegistryName() != null) {
                String name = block.getRegistryName().func_110623_a().toLowerCase();

                // The first match wins, so a name containing both "gold" and "redstone" is drawn
                // gold; white remains only when the registry name is null.
                if (name.contains("coal")) {
                    red = 0.15F;
                    green = 0.15F;
                    blue = 0.15F;
                } else if (name.contains("iron")) {
                    red = 0.85F;
                    green = 0.85F;
                    blue = 0.85F;
                } else if (name.contains("gold")) {
                    red = 1.0F;
                    green = 0.75F;
                    blue = 0.05F;
                } else if (name.contains("redstone")) {
                    red = 1.0F;
                    green = 0.05F;
                    blue = 0.05F;
                } else if (name.contains("lapis")) {
                    red = 0.05F;
                    green = 0.25F;
                    blue = 1.0F;
                } else if (name.contains("diamond")) {
                    red = 0.1F;
                    green = 0.9F;
                    blue = 1.0F;
                } else if (name.contains("emerald")) {
                    red = 0.05F;
                    green = 1.0F;
                    blue = 0.2F;
                } else if (name.contains("quartz")) {
                    red = 1.0F;
                    green = 0.6F;
                    blue = 0.2F;
                } else {
                    red = 1.0F;
                    green = 0.35F;
                    blue = 0.05F;
                }
            }

            RenderGlobal.func_189697_a(
                    box,
                    red,
                    green,
                    blue,
                    1.0F
            );
        }

        for (BlockPos pos : SPECIAL_BLOCKS) {
            double x = pos.func_177958_n() - viewerX;
            double y = pos.func_177956_o() - viewerY;
            double z = pos.func_177952_p() - viewerZ;

            AxisAlignedBB box = new AxisAlignedBB(
                    x,
                    y,
                    z,
                    x + 1.0D,
                    y + 1.0D,
                    z + 1.0D
            );

            Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();

            // This yellow default is kept only for a null registry name; structure, dungeon, altar
            // and shrine matches reach the purple final branch.
            float red = 1.0F;
            float green = 0.85F;
            float blue = 0.1F;

            if (block.getRegistryName() != null) {
                String name = block.getRegistryName().func_110623_a().toLowerCase();

                if (name.contains("spawner")) {
                    red = 1.0F;
                    green = 0.05F;
                    blue = 0.75F;
                } else if (name.contains("end_portal") || name.contains("portal_frame") || name.equals("portal")) {
                    red = 0.1F;
                    green = 1.0F;
                    blue = 1.0F;
                } else if (name.contains("trapped_chest")) {
                    red = 1.0F;
                    green = 0.1F;
                    blue = 0.1F;
                } else if (name.contains("chest")) {
                    red = 1.0F;
                    green = 0.75F;
                    blue = 0.05F;
                } else {
                    red = 0.7F;
                    green = 0.1F;
                    blue = 1.0F;
                }
            }

            RenderGlobal.func_189697_a(
                    box,
                    red,
                    green,
                    blue,
                    1.0F
            );
        }

        // Entities are queried every frame rather than taken from the scans, so their boxes follow
        // movement without the 10-tick delay.
        List<EntityLivingBase> entities = player.field_70170_p.func_72872_a(
                EntityLivingBase.class,
                player.func_174813_aQ().func_186662_g(20.0D)
        );

        for (EntityLivingBase entity : entities) {
            // Skips the viewer, entities with field_70128_L set and any with health at or below
            // zero, so dying mobs lose their outline.
            if (entity == player) continue;
            if (entity.field_70128_L) continue;
            if (entity.func_110143_aJ() <= 0.0F) continue;

            // Shifted by the negated viewer position into the same relative space as the block
            // boxes, and expanded by 0.05 so the outline sits just outside the entity.
            AxisAlignedBB entityBox = entity.func_174813_aQ()
                    .func_72317_d(-viewerX, -viewerY, -viewerZ)
                    .func_186662_g(0.05D);

            RenderGlobal.func_189697_a(
                    entityBox,
                    0.9F,
                    0.1F,
                    1.0F,
                    1.0F
            );
        }

        // Undoes the setup in reverse order, with the line width set back to 1.0 from 2.0.
        GlStateManager.func_187441_d(1.0F);
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
}
