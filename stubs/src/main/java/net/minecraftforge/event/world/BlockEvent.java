// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.event.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;

	public BlockEvent(World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** Posted before the block at pos is broken. */
	public static class BreakEvent extends BlockEvent {
		public BreakEvent(World world, BlockPos pos) {
			super(world, pos);
		}
	}
}
