/*
 * Checks that the dungeon gets built by either chat command at the player's position and by chunk
 * population in world 0. It also checks that nothing is built for the console, for a low
 * permission level, for a chunk with an open top or for the world at index 1. Each test starts a
 * fresh Game and runs the action through Game.chat to capture printed chat. It then reads blocks,
 * tile entities and the loaded entity list. Block reads go through block, and random loot counts
 * through assertCount.
 */
package cz.dradera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DungeonTest {

    /**
     * Reads the block at a coordinate from its block state, so the assertions compare Block
     * instances by identity with the Blocks constants.
     */
    private static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * Passes only when the stack holds exactly that item and its count lies in the inclusive range
     * min..max. Loot counts are random, so a range is checked rather than one value.
     */
    private static void assertCount(ItemStack stack, Object item, int min, int max) {
        assertEquals(item, stack.func_77973_b());
        assertTrue(stack.func_190916_E() >= min && stack.func_190916_E() <= max);
    }

    @Test
    public void voidDungeonCommandBuildsTheDungeonAtThePlayer() throws Exception {
        Game game = new Game();
        // Everything printed while the command runs lands in this one capture, so both success
        // lines below must appear in it.
        String chat = Game.chat(() -> game.mc.server.executeCommand(game.player, "voiddungeon"));
        World world = game.world;

        assertTrue(chat.contains("[CHAT] [Void Dungeon] Dungeon byl úspěšně vygenerován! (51×51)"));
        assertTrue(chat.contains("[CHAT] [Void Dungeon] Dungeon 51x51 byl vygenerován!"));
        // With the player at 0.5 64 0.5, a 51-wide dungeon centred on block 0 spans x and z from
        // -25 to 25. So -25 and 25 are its outer edges, and y 60 and 66 are its bottom and top.
        assertEquals(Blocks.field_150417_aV, block(world, -25, 60, 25));
        assertEquals(Blocks.field_150417_aV, block(world, -25, 66, -25));
        // One block in from the -25 wall, y 61 to 63 must be the open interior.
        for (int y = 61; y <= 63; y++) assertEquals(Blocks.field_150350_a, block(world, -24, y, -25));
        assertEquals(Blocks.field_150343_Z, block(world, 19, 60, 19));
        assertEquals(Blocks.field_150353_l, block(world, 22, 61, 19));
        assertEquals(Blocks.field_150343_Z, block(world, 19, 61, 19));
        assertEquals(Blocks.field_150343_Z, block(world, -17, 60, 0));
        // Both points at z -40 and -30 lie outside the 25-block half width. Here the world keeps
        // the same block the console test sees where nothing was built, and the same block as the
        // interior gap.
        assertEquals(Blocks.field_150348_b, block(world, 6, 65, -40));
        assertEquals(Blocks.field_150350_a, block(world, 0, 61, -30));

        // If no chest stands here the cast yields null, and the next call fails with a
        // NullPointerException.
        TileEntityChest chest = (TileEntityChest) world.func_175625_s(new BlockPos(-17, 61, 0));
        assertCount(chest.func_70301_a(0), Items.field_151045_i, 2, 5);
        assertCount(chest.func_70301_a(1), Items.field_151043_k, 4, 8);
        assertCount(chest.func_70301_a(2), Items.field_151079_bi, 1, 3);
        TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_175625_s(new BlockPos(16, 61, 16));
        assertEquals(new ResourceLocation("minecraft", "zombie"), spawner.func_145881_a().func_190895_g());

        // Counts every loaded mob except the guardian, which is kept aside. The 1..30 bound allows
        // for a random count.
        int mobs = 0;
        EntityVoidGuardian guardian = null;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityVoidGuardian) guardian = (EntityVoidGuardian) entity;
            else if (entity instanceof EntityMob) mobs++;
        }
        // Doubles are compared as text, so the guardian must stand at the exact block centre of
        // -17 61 2.
        assertEquals("-16.5 61.0 2.5", guardian.field_70165_t + " " + guardian.field_70163_u + " " + guardian.field_70161_v);
        assertTrue(guardian.func_104002_bU());
        assertTrue(mobs > 0 && mobs <= 30);
        // The player is moved to the centre of block -24 61 -24, the first interior block inside
        // the -25 corner.
        assertEquals("-23.5 61.0 -23.5", game.player.field_70165_t + " " + game.player.field_70163_u + " " + game.player.field_70161_v);
    }

    @Test
    public void soulDungeonCommandBuildsTheDungeonAtThePlayer() throws Exception {
        Game game = new Game();
        String chat = Game.chat(() -> game.mc.server.executeCommand(game.player, "soul_dungeon"));

        // soul_dungeon prints its own message but builds the same layout, shown by the chest at
        // the same spot.
        assertTrue(chat.contains("[CHAT] ✦ Void Dungeon created!"));
        assertTrue(game.world.func_175625_s(new BlockPos(-17, 61, 0)) instanceof TileEntityChest);
    }

    @Test
    public void worldGenerationBuildsOneDungeonUnderAChunkThatRollsIt() throws Exception {
        Game game = new Game();
        // Chunk 208,0 covers blocks x 3328 to 3343. The dungeon it places reaches x 3311, outside
        // that chunk.
        game.world.populateChunk(208, 0);

        assertEquals(Blocks.field_150417_aV, block(game.world, 3311, 46, 33));
        assertTrue(game.world.func_175625_s(new BlockPos(3319, 47, 8)) instanceof TileEntityChest);
    }

    @Test
    public void commandsBuildNothingForTheConsoleOrALowPermissionLevel() throws Exception {
        Game game = new Game();
        // From the console, voiddungeon answers with a players-only line, and soul_dungeon prints
        // nothing at all.
        assertEquals("[Server] Tento příkaz může použít pouze hráč.\n", Game.chat(() -> game.mc.server.executeCommand(game.mc.server, "voiddungeon")));
        assertEquals("", Game.chat(() -> game.mc.server.executeCommand(game.mc.server, "soul_dungeon")));
        game.player.permissionLevel = 1;
        assertTrue(Game.chat(() -> game.mc.server.executeCommand(game.player, "voiddungeon")).contains("You do not have permission"));
        // Nothing was built: -17 61 0 keeps the untouched block, and the only loaded entity is the
        // player.
        assertEquals(Blocks.field_150348_b, block(game.world, -17, 61, 0));
        assertEquals(1, game.world.field_72996_f.size());
    }

    @Test
    public void worldGenerationSkipsOtherDimensionsAndAnOpenTop() throws Exception {
        Game game = new Game();
        // This block, placed at y 63 inside chunk 208,0, is what the test name calls an open top.
        // With it there, the same populate call leaves 3311 46 33 unbuilt.
        game.world.func_175656_a(new BlockPos(3336, 63, 8), Blocks.field_150353_l.func_176223_P());
        game.world.populateChunk(208, 0);
        assertEquals(Blocks.field_150348_b, block(game.world, 3311, 46, 33));

        // Index 1 of the server's world array is another dimension, and the same chunk there gets
        // no dungeon.
        WorldServer nether = game.mc.server.field_71305_c[1];
        nether.populateChunk(208, 0);
        assertEquals(Blocks.field_150348_b, block(nether, 3311, 46, 33));
    }
}
