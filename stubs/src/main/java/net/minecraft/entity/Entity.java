// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public boolean field_70128_L;
	private final UUID uuid = UUID.randomUUID();

	public Entity(World world) {
		field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** The block the entity stands in. */
	public BlockPos func_180425_c() {
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
	}

	/** Marks it dead; its world drops it at its next tick. */
	public void func_70106_y() {
		field_70128_L = true;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	@Override
	public void func_145747_a(ITextComponent component) {}
}
