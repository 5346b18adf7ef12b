/*
 * Builds a 51 by 51 walled maze with several cut-in rooms, pit traps, chests, torches, mobs and a
 * spawner, centred either on a player or on given world coordinates. Both public entry points feed
 * generateInternal, which carves a boolean grid with carveMaze (true means wall), turns it into
 * blocks, then adds the rooms and fills open cells in a fixed order: traps, chests, torches, mobs,
 * spawner. The grid is never updated after carving, so each later pass rechecks it together with
 * isBossRoomPosition and isGuardianRoomPosition, which use the same local indices 0..50. Every
 * random choice draws from the world's Random field, so results depend on that shared state.
 */
package cz.dradera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenDungeons;

public class VoidDungeonGenerator {

    /**
     * Side length of the square grid in blocks. Local indices run 0..50 and SIZE / 2 = 25 is the
     * centre offset; the odd size lets carveMaze use odd indices 1..49 as cells while rows and
     * columns 0 and 50 stay wall.
     */
    private static final int SIZE = 51;
    /**
     * Roof level above baseY. Wall columns are filled from y 1 up to HEIGHT, passages are cleared
     * for y 1..HEIGHT-1, and every cell gets a block at HEIGHT.
     */
    private static final int HEIGHT = 6;

    /**
     * Local grid indices of the guardian room centre; with GUARDIAN_ROOM_HALF = 4 the room spans x
     * 4..12 and z 21..29, and isGuardianRoomPosition reads the same constants, so changing them
     * moves the room and its exclusion zone together.
     */
    private static final int GUARDIAN_ROOM_CENTER_X = 8;
    private static final int GUARDIAN_ROOM_CENTER_Z = 25;
    private static final int GUARDIAN_ROOM_HALF = 4;

    /**
     * Centres the dungeon on the player's block position with the floor 4 blocks below the player,
     * so the roof at baseY + 6 sits 2 blocks above the player's feet; passing the player enables
     * the teleport and the chat message at the end.
     */
    public static void generate(World world, EntityPlayer player) {
        BlockPos playerPos = player.func_180425_c();
        int baseY = playerPos.func_177956_o() - 4;
        generateInternal(world, playerPos, baseY, player);
    }

    /**
     * No player is passed, so generation runs without a teleport or message; the centre's y is set
     * to baseY but generateInternal only reads its x and z.
     */
    public static void generateAt(World world, int centerX, int baseY, int centerZ) {
        BlockPos center = new BlockPos(centerX, baseY, centerZ);
        generateInternal(world, center, baseY, null);
    }

    /**
     * Order matters: rooms are cut after the maze blocks so they overwrite them, traps run before
     * chests and torches so those passes see the emptied trap floors, and chests run before
     * torches so torches skip occupied cells.
     */
    private static void generateInternal(World world, BlockPos center, int baseY, EntityPlayer player) {
        // Uses the world's own Random field, the same one createGuardianRoom reads, rather than
        // any generator-supplied Random.
        Random rand = world.field_73012_v;
        // Example: a centre x of 100 gives startX = 75, so the grid covers world x 75..125.
        int startX = center.func_177958_n() - SIZE / 2;
        int startZ = center.func_177952_p() - SIZE / 2;

        // Every cell starts as wall; carveMaze then sets the passage cells to false.
        boolean[][] maze = new boolean[SIZE][SIZE];

        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                maze[x][z] = true;
            }
        }

        // Carving starts at local (1,1), the cell behind the entrance and the player's teleport
        // target.
        carveMaze(maze, 1, 1, rand);

        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                BlockPos pos = new BlockPos(startX + x, baseY, startZ + z);

                // Every cell, wall or passage, gets the floor block at baseY.
                world.func_175656_a(
                        pos,
                        Blocks.field_150417_aV.func_176223_P()
                );

                if (maze[x][z]) {
                    for (int y = 1; y <= HEIGHT; y++) {
                        world.func_175656_a(
                                pos.func_177981_b(y),
                                Blocks.field_150417_aV.func_176223_P()
                        );
                    }
                } else {
                    // Passage cells are cleared from y 1 to HEIGHT - 1, removing any terrain
                    // already there, for example when placed underground.
                    for (int y = 1; y < HEIGHT; y++) {
                        world.func_175698_g(pos.func_177981_b(y));
                    }
                }

                // Runs for every cell, so passages are roofed too.
                world.func_175656_a(
                        pos.func_177981_b(HEIGHT),
                        Blocks.field_150417_aV.func_176223_P()
                );
            }
        }

        // Opens a 3-high entrance at local (1,0) in the z = 0 border wall, directly in front of
        // cell (1,1).
        for (int y = 1; y <= 3; y++) {
            world.func_175698_g(new BlockPos(startX + 1, baseY + y, startZ));
        }

        // Each room overwrites whatever maze blocks lay inside its footprint, while the maze array
        // still shows the carved layout there.
        createBossRoom(world, startX, startZ, baseY);
        createGuardianRoom(world, startX, startZ, baseY);
        createConnectedVanillaDungeon(world, startX, startZ, baseY, rand);

        int traps = 0;

        // Scans local 2..48, skipping the two outer rings of the grid.
        for (int x = 2; x < SIZE - 2; x++) {
            for (int z = 2; z < SIZE - 2; z++) {
                if (isBossRoomPosition(x, z)) {
                    continue;
                }

                if (isGuardianRoomPosition(x, z)) {
                    continue;
                }

                if (maze[x][z]) {
                    continue;
                }

                // The 7% roll happens before the cap test, so random draws continue after 30 traps
                // without placing more.
                if (rand.nextInt(100) < 7 && traps < 30) {
                    BlockPos trapPos = new BlockPos(startX + x, baseY, startZ + z);

                    // Clears the floor and the two blocks below it, then sets the lowest one to
                    // field_150353_l, leaving a two-block drop. Because chests and torches require
                    // field_150417_aV beneath them, those later passes skip these cells.
                    world.func_175698_g(trapPos);
                    world.func_175698_g(trapPos.func_177977_b());
                    world.func_175698_g(trapPos.func_177979_c(2));

                    world.func_175656_a(
                            trapPos.func_177979_c(2),
                            Blocks.field_150353_l.func_176223_P()
                    );

                    traps++;
                }
            }
        }

        // Chests go first; placeMazeTorches only uses cells that are still empty, so it never
        // overwrites a chest.
        createExtraLootChests(world, maze, startX, startZ, baseY, rand);
        placeMazeTorches(world, maze, startX, startZ, baseY, rand);

        int enemies = 0;

        for (int x = 2; x < SIZE - 2; x++) {
            for (int z = 2; z < SIZE - 2; z++) {
                if (maze[x][z]) {
                    continue;
                }

                if (isBossRoomPosition(x, z)) {
                    continue;
                }

                if (isGuardianRoomPosition(x, z)) {
                    continue;
                }

                // An 8% roll per open cell. The break leaves only the inner z loop, but every
                // later column hits it again on its first successful roll, so at most 30 mobs are
                // spawned in total.
                if (rand.nextInt(100) < 8) {
                    if (enemies >= 30) {
                        break;
                    }

                    // Mobs stand at the centre of the cell on top of the floor, with a random yaw
                    // from 0 to 360 degrees.
                    double spawnX = startX + x + 0.5;
                    double spawnY = baseY + 1.0;
                    double spawnZ = startZ + z + 0.5;

                    // 0, 1 and 2 each have a one-in-three chance: zombie, skeleton or witch.
                    int type = rand.nextInt(3);

                    if (type == 0) {
                        EntityZombie zombie = new EntityZombie(world);
                        zombie.func_70012_b(
                                spawnX,
                                spawnY,
                                spawnZ,
                                rand.nextFloat() * 360.0F,
                                0.0F
                        );
                        world.func_72838_d(zombie);
                    } else if (type == 1) {
                        EntitySkeleton skeleton = new EntitySkeleton(world);
                        skeleton.func_70012_b(
                                spawnX,
                                spawnY,
                                spawnZ,
                                rand.nextFloat() * 360.0F,
                                0.0F
                        );
                        world.func_72838_d(skeleton);
                    } else {
                        EntityWitch witch = new EntityWitch(world);
                        witch.func_70012_b(
                                spawnX,
                                spawnY,
                                spawnZ,
                                rand.nextFloat() * 360.0F,
                                0.0F
                        );
                        world.func_72838_d(witch);
                    }

                    enemies++;
                }
            }
        }

        // The first cell checked is local (41,41); both indices are odd, so carveMaze always opens
        // it and that cell is returned. It lies in the boss-room span 38..50, at offset (-3,-3)
        // from the room centre, where the room's interior was already cleared and the lava ring
        // (distance about 4.24) does not reach.
        BlockPos spawnerPos = findSpawnerPosition(maze, startX, startZ, baseY);

        world.func_175656_a(
                spawnerPos,
                Blocks.field_150474_ac.func_176223_P()
        );

        // The spawner is configured only if the block placement produced a TileEntityMobSpawner;
        // it is given the minecraft:zombie resource location and then func_70296_d is called on
        // it.
        TileEntity spawnEntity = world.func_175625_s(spawnerPos);

        if (spawnEntity instanceof TileEntityMobSpawner) {
            TileEntityMobSpawner spawner = (TileEntityMobSpawner) spawnEntity;
            spawner.func_145881_a()
                    .func_190894_a(new ResourceLocation("minecraft", "zombie"));
            spawner.func_70296_d();
        }

        // Teleports the player to the centre of cell (1,1), where carving began, so it is always
        // an open passage.
        if (player != null) {
            player.func_70634_a(
                    startX + 1.5,
                    baseY + 1.0,
                    startZ + 1.5
            );

            player.func_145747_a(new TextComponentString(
                    TextFormatting.DARK_PURPLE
                            + ""
                            + TextFormatting.BOLD
                            + "[Void Dungeon] "
                            + TextFormatting.WHITE
                            + "Dungeon byl úspěšně vygenerován! "
                            + TextFormatting.GRAY
                            + "(51×51)"
            ));
        }
    }

    /**
     * Room centred at local (44,44) with half size 6, so it spans 38..50 on both axes, matching
     * isBossRoomPosition and sharing the grid's outer walls at index 50. The floor, walls and roof
     * are laid first, then the interior is cleared.
     */
    private static void createBossRoom(World world, int startX, int startZ, int baseY) {
        int centerX = startX + SIZE - 7;
        int centerZ = startZ + SIZE - 7;
        int roomSize = 6;

        for (int x = -roomSize; x <= roomSize; x++) {
            for (int z = -roomSize; z <= roomSize; z++) {
                world.func_175656_a(
                        new BlockPos(centerX + x, baseY, centerZ + z),
                        Blocks.field_150343_Z.func_176223_P()
                );
            }
        }

        for (int x = -roomSize; x <= roomSize; x++) {
            for (int z = -roomSize; z <= roomSize; z++) {
                boolean wall = x == -roomSize
                        || x == roomSize
                        || z == -roomSize
                        || z == roomSize;

                if (wall) {
                    for (int y = 1; y <= 5; y++) {
                        world.func_175656_a(
                                new BlockPos(centerX + x, baseY + y, centerZ + z),
                                Blocks.field_150343_Z.func_176223_P()
                        );
                    }
                }
            }
        }

        // Roof at baseY + 6, level with the maze roof at HEIGHT.
        for (int x = -roomSize; x <= roomSize; x++) {
            for (int z = -roomSize; z <= roomSize; z++) {
                world.func_175656_a(
                        new BlockPos(centerX + x, baseY + 6, centerZ + z),
                        Blocks.field_150343_Z.func_176223_P()
                );
            }
        }

        // Clears the 11 by 11 interior after the walls so that only the one-block ring of wall
        // remains.
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                for (int y = 1; y <= 5; y++) {
                    world.func_175698_g(
                            new BlockPos(centerX + x, baseY + y, centerZ + z)
                    );
                }
            }
        }

        // Door in the west wall: 5 wide (centreZ ± 2) and 3 high.
        for (int z = centerZ - 2; z <= centerZ + 2; z++) {
            for (int y = 1; y <= 3; y++) {
                world.func_175698_g(
                        new BlockPos(centerX - roomSize, baseY + y, z)
                );
            }
        }

        // This strip runs from local x 50 (the room's east wall, which is also the grid edge) back
        // to the west wall at 38. It clears y 1..3 and relays the floor, so the east wall also
        // gets a 5-wide, 3-high opening.
        for (int x = startX + SIZE - 1; x >= centerX - roomSize; x--) {
            for (int z = centerZ - 2; z <= centerZ + 2; z++) {
                for (int y = 1; y <= 3; y++) {
                    world.func_175698_g(new BlockPos(x, baseY + y, z));
                }

                world.func_175656_a(
                        new BlockPos(x, baseY, z),
                        Blocks.field_150343_Z.func_176223_P()
                );
            }
        }

        // Places blocks where distance from centre is between 3 and 4 inclusive. Examples: (3,0) =
        // 3 and (4,0) = 4 are placed, (2,3) ≈ 3.61 is placed, (3,3) ≈ 4.24 is skipped, and (2,2) ≈
        // 2.83 is skipped. This runs after the corridor clearing, so ring cells inside the z ± 2
        // strip keep field_150353_l.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                double dist = Math.sqrt(x * x + z * z);

                if (dist < 3 || dist > 4) {
                    continue;
                }

                world.func_175656_a(
                        new BlockPos(centerX + x, baseY + 1, centerZ + z),
                        Blocks.field_150353_l.func_176223_P()
                );
            }
        }

        // Raises a 5 by 5 platform at baseY + 1. Every offset with distance below 3 lies within
        // -2..2, so the platform fills the inside of the ring with no gap.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                world.func_175656_a(
                        new BlockPos(centerX + x, baseY + 1, centerZ + z),
                        Blocks.field_150343_Z.func_176223_P()
                );
            }
        }
    }

    /**
     * Fills a 13 by 7 by 13 block of field_150348_b centred 9 blocks beyond the grid's z = 0 edge
     * on the grid's middle column (local x 25). It runs WorldGenDungeons there and cuts a corridor
     * back to the border at local (25,0). Cell (25,1) behind that border has two odd indices, so
     * it is always open.
     */
    private static void createConnectedVanillaDungeon(World world, int startX, int startZ, int baseY, Random rand) {
        int mazeDoorX = startX + SIZE / 2;

        int dungeonCenterX = mazeDoorX;
        int dungeonCenterZ = startZ - 9;

        BlockPos dungeonPos = new BlockPos(dungeonCenterX, baseY, dungeonCenterZ);

        // The fill covers world z from startZ - 15 to startZ - 3 and y from baseY - 1 to baseY +
        // 5.
        for (int x = dungeonCenterX - 6; x <= dungeonCenterX + 6; x++) {
            for (int y = baseY - 1; y <= baseY + 5; y++) {
                for (int z = dungeonCenterZ - 6; z <= dungeonCenterZ + 6; z++) {
                    world.func_175656_a(
                            new BlockPos(x, y, z),
                            Blocks.field_150348_b.func_176223_P()
                    );
                }
            }
        }

        // Before WorldGenDungeons runs, clears four 2-high columns at floor level, at offsets
        // (±3,-3) and (±4,-4) from the centre.
        for (int y = 0; y <= 1; y++) {
            world.func_175698_g(new BlockPos(dungeonCenterX - 3, baseY + y, dungeonCenterZ - 3));
            world.func_175698_g(new BlockPos(dungeonCenterX + 3, baseY + y, dungeonCenterZ - 3));
            world.func_175698_g(new BlockPos(dungeonCenterX - 4, baseY + y, dungeonCenterZ - 4));
            world.func_175698_g(new BlockPos(dungeonCenterX + 4, baseY + y, dungeonCenterZ - 4));
        }

        WorldGenDungeons vanillaDungeon = new WorldGenDungeons();

        // Uses the same shared Random object, so the dungeon's contents follow the world's random
        // state.
        vanillaDungeon.func_180709_b(
                world,
                rand,
                dungeonPos
        );

        // Opens y 1..3 at startZ - 6 and startZ - 5 on the door column, joining the dungeon side
        // to the corridor below.
        for (int y = 1; y <= 3; y++) {
            world.func_175698_g(new BlockPos(mazeDoorX, baseY + y, dungeonCenterZ + 3));
            world.func_175698_g(new BlockPos(mazeDoorX, baseY + y, dungeonCenterZ + 4));
        }

        // Runs from startZ - 4 to startZ inclusive, clearing a 1-wide, 3-high passage over a
        // 3-wide floor of field_150417_aV.
        for (int z = dungeonCenterZ + 5; z <= startZ; z++) {
            for (int y = 1; y <= 3; y++) {
                world.func_175698_g(new BlockPos(mazeDoorX, baseY + y, z));
            }

            world.func_175656_a(
                    new BlockPos(mazeDoorX, baseY, z),
                    Blocks.field_150417_aV.func_176223_P()
            );

            world.func_175656_a(
                    new BlockPos(mazeDoorX - 1, baseY, z),
                    Blocks.field_150417_aV.func_176223_P()
            );

            world.func_175656_a(
                    new BlockPos(mazeDoorX + 1, baseY, z),
                    Blocks.field_150417_aV.func_176223_P()
            );
        }

        for (int y = 1; y <= 3; y++) {
            world.func_175698_g(new BlockPos(mazeDoorX, baseY + y, startZ));
        }
    }

    /**
     * Tries up to 600 random local cells in 2..48 and stops once 10 chests are placed; a cell is
     * accepted only if it is open, outside both rooms, on field_150417_aV, empty, and not too
     * close to any chest.
     */
    private static void createExtraLootChests(World world, boolean[][] maze, int startX, int startZ, int baseY, Random rand) {
        int placedChests = 0;
        int maxChests = 10;

        for (int attempt = 0; attempt < 600 && placedChests < maxChests; attempt++) {
            int x = 2 + rand.nextInt(47);
            int z = 2 + rand.nextInt(47);

            if (maze[x][z]) {
                continue;
            }

            if (isBossRoomPosition(x, z)) {
                continue;
            }

            if (isGuardianRoomPosition(x, z)) {
                continue;
            }

            BlockPos chestPos = new BlockPos(startX + x, baseY + 1, startZ + z);

            // The floor must be field_150417_aV, which excludes trap pits (floor cleared) and both
            // rooms (field_150343_Z floors).
            if (!world.func_180495_p(chestPos.func_177977_b()).func_177230_c().equals(Blocks.field_150417_aV)) {
                continue;
            }

            if (!world.func_175623_d(chestPos)) {
                continue;
            }

            boolean tooCloseToAnotherChest = false;

            // Scans the world at baseY + 1 over local 2..48 for field_150486_ae, so it counts
            // chests from earlier attempts and the guardian-room chest at (8,25). The
            // squared-distance test rejects anything closer than 6: (3,5) gives 34 and is
            // rejected, (6,0) gives 36 and is allowed. Each attempt reads up to 47 × 47 = 2209
            // blocks.
            for (int checkX = 2; checkX < SIZE - 2 && !tooCloseToAnotherChest; checkX++) {
                for (int checkZ = 2; checkZ < SIZE - 2; checkZ++) {
                    BlockPos possibleOtherChest = new BlockPos(startX + checkX, baseY + 1, startZ + checkZ);

                    if (world.func_180495_p(possibleOtherChest).func_177230_c() == Blocks.field_150486_ae) {
                        int dx = chestPos.func_177958_n() - possibleOtherChest.func_177958_n();
                        int dz = chestPos.func_177952_p() - possibleOtherChest.func_177952_p();

                        if (dx * dx + dz * dz < 6 * 6) {
                            tooCloseToAnotherChest = true;
                            break;
                        }
                    }
                }
            }

            if (tooCloseToAnotherChest) {
                continue;
            }

            world.func_175656_a(
                    chestPos,
                    Blocks.field_150486_ae.func_176223_P()
            );

            TileEntity chestEntity = world.func_175625_s(chestPos);

            // The chest is filled only if its tile entity is a TileEntityChest, but placedChests
            // is counted either way.
            if (chestEntity instanceof TileEntityChest) {
                TileEntityChest chest = (TileEntityChest) chestEntity;
                fillExtraLootChest(chest, rand);
                chest.func_70296_d();
            }

            placedChests++;
        }
    }

    /**
     * Slots 0 to 2 are always filled, with counts 2..5, 4..8 and 1..3 from the nextInt bounds.
     * Slots 3, 4 and 5 each get a dradera item with chances 1/5, 1/10 and 1/10.
     */
    private static void fillExtraLootChest(TileEntityChest chest, Random rand) {
        chest.func_70299_a(
                0,
                new ItemStack(Items.field_151045_i, 2 + rand.nextInt(4))
        );

        chest.func_70299_a(
                1,
                new ItemStack(Items.field_151043_k, 4 + rand.nextInt(5))
        );

        chest.func_70299_a(
                2,
                new ItemStack(Items.field_151079_bi, 1 + rand.nextInt(3))
        );

        if (rand.nextInt(5) == 0) {
            // Looked up by resource location in Item.field_150901_e; if it returns null, slot 3
            // stays unchanged and no exception occurs.
            Item crystal = Item.field_150901_e.func_82594_a(
                    new ResourceLocation("dradera", "time_crystal")
            );

            if (crystal != null) {
                chest.func_70299_a(3, new ItemStack(crystal));
            }
        }

        if (rand.nextInt(10) == 0) {
            Item heart = Item.field_150901_e.func_82594_a(
                    new ResourceLocation("dradera", "immortal_heart")
            );

            if (heart != null) {
                chest.func_70299_a(4, new ItemStack(heart));
            }
        }

        if (rand.nextInt(10) == 0) {
            Item eye = Item.field_150901_e.func_82594_a(
                    new ResourceLocation("dradera", "eye_of_void")
            );

            if (eye != null) {
                chest.func_70299_a(5, new ItemStack(eye));
            }
        }
    }

    /**
     * Tries up to 700 random cells and stops at 35 torches; 1 + nextInt(49) gives local 1..49, a
     * wider range than the chests use. The empty check skips chests, and the floor check skips
     * trap pits and room floors.
     */
    private static void placeMazeTorches(World world, boolean[][] maze, int startX, int startZ, int baseY, Random rand) {
        int placedTorches = 0;
        int maxTorches = 35;

        for (int attempt = 0; attempt < 700 && placedTorches < maxTorches; attempt++) {
            // Example: nextInt returning 0 gives index 1, and 48 gives 49.
            int x = 1 + rand.nextInt(SIZE - 2);
            int z = 1 + rand.nextInt(SIZE - 2);

            if (maze[x][z]) {
                continue;
            }

            if (isBossRoomPosition(x, z)) {
                continue;
            }

            if (isGuardianRoomPosition(x, z)) {
                continue;
            }

            BlockPos torchPos = new BlockPos(startX + x, baseY + 1, startZ + z);

            if (!world.func_175623_d(torchPos)) {
                continue;
            }

            if (!world.func_180495_p(torchPos.func_177977_b()).func_177230_c().equals(Blocks.field_150417_aV)) {
                continue;
            }

            world.func_175656_a(
                    torchPos,
                    Blocks.field_150478_aa.func_176223_P()
            );

            placedTorches++;
        }
    }

    /**
     * Places an EntityVoidGuardian at the block centre with yaw and pitch 0, calling
     * func_110163_bv on it before adding it to the world.
     */
    private static void spawnGuardian(World world, int x, int y, int z) {
        EntityVoidGuardian guardian = new EntityVoidGuardian(world);

        guardian.func_70012_b(
                x + 0.5,
                y,
                z + 0.5,
                0.0F,
                0.0F
        );

        guardian.func_110163_bv();

        world.func_72838_d(guardian);
    }

    /**
     * Room centred at local (8,25) with half size 4: a field_150343_Z floor at baseY, ceiling at
     * baseY + 5 and walls for y 1..4. Then the 7 by 7 interior is cleared and a door and short
     * corridor are cut on the west side.
     */
    private static void createGuardianRoom(World world, int startX, int startZ, int baseY) {
        int centerX = startX + GUARDIAN_ROOM_CENTER_X;
        int centerZ = startZ + GUARDIAN_ROOM_CENTER_Z;
        int roomSize = GUARDIAN_ROOM_HALF;

        for (int x = -roomSize; x <= roomSize; x++) {
            for (int z = -roomSize; z <= roomSize; z++) {
                world.func_175656_a(
                        new BlockPos(centerX + x, baseY, centerZ + z),
                        Blocks.field_150343_Z.func_176223_P()
                );

                world.func_175656_a(
                        new BlockPos(centerX + x, baseY + 5, centerZ + z),
                        Blocks.field_150343_Z.func_176223_P()
                );
            }
        }

        for (int x = -roomSize; x <= roomSize; x++) {
            for (int z = -roomSize; z <= roomSize; z++) {
                boolean wall = x == -roomSize
                        || x == roomSize
                        || z == -roomSize
                        || z == roomSize;

                if (!wall) {
                    continue;
                }

                for (int y = 1; y <= 4; y++) {
                    world.func_175656_a(
                            new BlockPos(centerX + x, baseY + y, centerZ + z),
                            Blocks.field_150343_Z.func_176223_P()
                    );
                }
            }
        }

        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 1; y <= 4; y++) {
                    world.func_175698_g(
                            new BlockPos(centerX + x, baseY + y, centerZ + z)
                    );
                }
            }
        }

        // A 3-high door in the west wall at local (4,25).
        for (int y = 1; y <= 3; y++) {
            world.func_175698_g(
                    new BlockPos(centerX - roomSize, baseY + y, centerZ)
            );
        }

        // Covers local x 2 and 3 at z 25. It links the door to cells (1,25) and (3,25), both odd
        // on each axis and so always open, even if carveMaze left (2,25) as wall.
        for (int x = startX + 2; x < centerX - roomSize; x++) {
            for (int y = 1; y <= 3; y++) {
                world.func_175698_g(new BlockPos(x, baseY + y, centerZ));
            }

            world.func_175656_a(
                    new BlockPos(x, baseY, centerZ),
                    Blocks.field_150417_aV.func_176223_P()
            );
        }

        // The chest sits at the room centre and is filled by the same rules as fillExtraLootChest,
        // written inline here.
        BlockPos chestPos = new BlockPos(centerX, baseY + 1, centerZ);

        world.func_175656_a(
                chestPos,
                Blocks.field_150486_ae.func_176223_P()
        );

        TileEntity chestEntity = world.func_175625_s(chestPos);

        if (chestEntity instanceof TileEntityChest) {
            TileEntityChest chest = (TileEntityChest) chestEntity;
            // The same Random field generateInternal draws from, so these rolls shift the rest of
            // the generation.
            Random rand = world.field_73012_v;

            chest.func_70299_a(
                    0,
                    new ItemStack(Items.field_151045_i, 2 + rand.nextInt(4))
            );

            chest.func_70299_a(
                    1,
                    new ItemStack(Items.field_151043_k, 4 + rand.nextInt(5))
            );

            chest.func_70299_a(
                    2,
                    new ItemStack(Items.field_151079_bi, 1 + rand.nextInt(3))
            );

            if (rand.nextInt(5) == 0) {
                Item crystal = Item.field_150901_e.func_82594_a(
                        new ResourceLocation("dradera", "time_crystal")
                );

                if (crystal != null) {
                    chest.func_70299_a(3, new ItemStack(crystal));
                }
            }

            if (rand.nextInt(10) == 0) {
                Item immortalHeart = Item.field_150901_e.func_82594_a(
                        new ResourceLocation("dradera", "immortal_heart")
                );

                if (immortalHeart != null) {
                    chest.func_70299_a(4, new ItemStack(immortalHeart));
                }
            }

            if (rand.nextInt(10) == 0) {
                Item eyeOfVoid = Item.field_150901_e.func_82594_a(
                        new ResourceLocation("dradera", "eye_of_void")
                );

                if (eyeOfVoid != null) {
                    chest.func_70299_a(5, new ItemStack(eyeOfVoid));
                }
            }

            chest.func_70296_d();
        }

        // The guardian stands two blocks in +z from the chest, on the room floor.
        spawnGuardian(
                world,
                centerX,
                baseY + 1,
                centerZ + 2
        );
    }

    /**
     * Uses local grid indices and is inclusive, so the walls count too: (4,21) returns true, while
     * (13,25) returns false.
     */
    private static boolean isGuardianRoomPosition(int x, int z) {
        return x >= GUARDIAN_ROOM_CENTER_X - GUARDIAN_ROOM_HALF
                && x <= GUARDIAN_ROOM_CENTER_X + GUARDIAN_ROOM_HALF
                && z >= GUARDIAN_ROOM_CENTER_Z - GUARDIAN_ROOM_HALF
                && z <= GUARDIAN_ROOM_CENTER_Z + GUARDIAN_ROOM_HALF;
    }

    /**
     * Inclusive range 38..50 on both axes: (38,50) returns true, while (37,44) returns false.
     */
    private static boolean isBossRoomPosition(int x, int z) {
        int bossCenter = SIZE - 7;

        return x >= bossCenter - 6
                && x <= bossCenter + 6
                && z >= bossCenter - 6
                && z <= bossCenter + 6;
    }

    /**
     * Recursive backtracker. It opens the current cell, tries the four directions in shuffled
     * order, and for each one jumps two cells. If the target is inside 1..49 and still wall
     * (unvisited), it opens the wall cell in between and recurses. Starting at (1,1) and moving by
     * 2 reaches every odd-indexed cell, so all 625 of them end up open, and the recursion can be
     * up to 625 calls deep.
     */
    private static void carveMaze(boolean[][] maze, int x, int z, Random rand) {
        maze[x][z] = false;

        List<int[]> directions = new ArrayList<int[]>();
        directions.add(new int[]{1, 0});
        directions.add(new int[]{-1, 0});
        directions.add(new int[]{0, 1});
        directions.add(new int[]{0, -1});

        Collections.shuffle(directions, rand);

        for (int[] dir : directions) {
            int nx = x + dir[0] * 2;
            int nz = z + dir[1] * 2;

            if (nx > 0 && nx < SIZE - 1 && nz > 0 && nz < SIZE - 1 && maze[nx][nz]) {
                maze[x + dir[0]][z + dir[1]] = false;
                carveMaze(maze, nx, nz, rand);
            }
        }
    }

    /**
     * Scans local x and z downward from 41 to 2 and returns the first open cell, one block above
     * the floor.
     */
    private static BlockPos findSpawnerPosition(boolean[][] maze, int startX, int startZ, int baseY) {
        for (int x = SIZE - 10; x > 1; x--) {
            for (int z = SIZE - 10; z > 1; z--) {
                if (!maze[x][z]) {
                    return new BlockPos(startX + x, baseY + 1, startZ + z);
                }
            }
        }

        return new BlockPos(startX + 5, baseY + 1, startZ + 5);
    }
}
