// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks of the flat world and the dungeon.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;

public class Blocks {
    public static final Block field_150350_a = new Block(false).setRegistryName("minecraft", "air");
    public static final Block field_150357_h = new Block(true).setRegistryName("minecraft", "bedrock");
    public static final Block field_150348_b = new Block(true).setRegistryName("minecraft", "stone");
    public static final Block field_150349_c = new Block(true).setRegistryName("minecraft", "grass");
    public static final Block field_150417_aV = new Block(true).setRegistryName("minecraft", "stonebrick");
    public static final Block field_150343_Z = new Block(true).setRegistryName("minecraft", "obsidian");
    public static final Block field_150478_aa = new Block(false).setRegistryName("minecraft", "torch");
    public static final BlockStaticLiquid field_150353_l = (BlockStaticLiquid) new BlockStaticLiquid().setRegistryName("minecraft", "lava");
    public static final BlockChest field_150486_ae = (BlockChest) new BlockChest().setRegistryName("minecraft", "chest");
    /**
     * Minecraft uses its own spawner block class, while here an anonymous block supplies the
     * spawner tile entity.
     */
    public static final Block field_150474_ac = new Block(false) {
        @Override
        public TileEntity createTileEntity() {
            return new TileEntityMobSpawner();
        }
    }.setRegistryName("minecraft", "mob_spawner");
}
