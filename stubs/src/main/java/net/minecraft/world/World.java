// Stand-in for Minecraft 1.12.2's World: a flat world of blocks over bedrock, stone and grass, its tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f;
    public final Random field_73012_v;
    protected final long seed;
    protected final Map<BlockPos, IBlockState> blocks;
    protected final Map<BlockPos, TileEntity> tileEntities;

    protected World(boolean remote, int dimension, long seed, Map<BlockPos, IBlockState> blocks, Map<BlockPos, TileEntity> tileEntities, List<Entity> entities) {
        this.field_72995_K = remote;
        this.field_73011_w = new WorldProvider(dimension);
        this.seed = seed;
        this.field_73012_v = new Random(seed);
        this.blocks = blocks;
        this.tileEntities = tileEntities;
        this.field_72996_f = entities;
    }

    /**
     * A world built this way shares the given world's block and tile entity maps, unlike a real
     * client world, so a change on one side shows on the other at once.
     */
    protected World(World shared, List<Entity> entities) {
        this(true, shared.field_73011_w.getDimension(), shared.seed, shared.blocks, shared.tileEntities, entities);
    }

    public long func_72905_C() {
        return seed;
    }

    /**
     * Unset positions follow a fixed flat layout instead of chunks: bedrock at y 0, stone from 1
     * to 62, grass at 63 and air elsewhere, including below 0.
     */
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.func_177956_o();
        if (y == 0) return Blocks.field_150357_h.func_176223_P();
        if (y > 0 && y < 63) return Blocks.field_150348_b.func_176223_P();
        return (y == 63 ? Blocks.field_150349_c : Blocks.field_150350_a).func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        TileEntity tileEntity = state.func_177230_c().createTileEntity();
        if (tileEntity == null) tileEntities.remove(pos);
        else tileEntities.put(pos, tileEntity);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public BlockPos func_175645_m(BlockPos pos) {
        int y = 255;
        while (y > 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p()))) y--;
        return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
    }

    public void func_72870_g(Entity entity) {
        entity.field_70142_S = entity.field_70165_t;
        entity.field_70137_T = entity.field_70163_u;
        entity.field_70136_U = entity.field_70161_v;
        entity.field_70173_aa++;
        entity.func_70071_h_();
    }

    public MinecraftServer func_73046_m() {
        return null;
    }

    public boolean func_72838_d(Entity entity) {
        // Here a cancelled event stops any entity, while Forge still adds players and
        // force-spawned entities.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) found.add((T) entity);
        }
        return found;
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }
}
