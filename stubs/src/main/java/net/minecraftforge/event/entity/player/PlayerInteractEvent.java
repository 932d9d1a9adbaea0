// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A player's click, in the player's world. */
public class PlayerInteractEvent extends Event {
	private final EntityPlayer player;
	private final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
		this.player = player;
		this.pos = pos;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public BlockPos getPos() {
		return pos;
	}

	public World getWorld() {
		return player.field_70170_p;
	}

	/** A right-click with the item in the main hand. */
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(EntityPlayer player) {
			super(player, player.func_180425_c());
		}

		public ItemStack getItemStack() {
			return getEntityPlayer().func_184614_ca();
		}
	}

	/** A right-click on the block at pos; canceled, the block does nothing. */
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, BlockPos pos) {
			super(player, pos);
		}
	}
}
