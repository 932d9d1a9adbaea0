// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

/** One dimension: its blocks, tile entities, entities and time. A client's world has field_72995_K set. */
public class World {
	public boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	private final WorldInfo worldInfo = new WorldInfo();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private long time, totalTime;

	public World(int dimension) {
		field_73011_w = new WorldProvider(dimension);
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Sets the block, and with it a new tile entity if the block has one. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		tileEntities.remove(pos);
		Block block = state.func_177230_c();
		if (block.hasTileEntity(state))
			tileEntities.put(pos, block.createTileEntity(this, state));
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public boolean func_72838_d(Entity entity) {
		return loadedEntityList.add(entity);
	}

	/** The live entities of that class whose position lies in the box. */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : loadedEntityList)
			if (type.isInstance(entity) && !entity.field_70128_L && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
				found.add(type.cast(entity));
		return found;
	}

	public long func_72820_D() {
		return time;
	}

	public long func_82737_E() {
		return totalTime;
	}

	public void func_72877_b(long time) {
		this.time = time;
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	/** One tick: time goes on, tickable tile entities update, dead entities go. */
	public void tick() {
		time++;
		totalTime++;
		for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
			if (tileEntity instanceof ITickable)
				((ITickable) tileEntity).func_73660_a();
		loadedEntityList.removeIf(entity -> entity.field_70128_L);
	}
}
