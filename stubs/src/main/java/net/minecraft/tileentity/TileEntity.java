// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
	/** The tile entity classes, by registered id. */
	public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();

	protected BlockPos field_174879_c = BlockPos.field_177992_a;

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos pos) {
		field_174879_c = pos;
	}

	/** Marks it changed; nothing is saved to disk here, so it does nothing. */
	public void func_70296_d() {}

	public void func_145839_a(NBTTagCompound compound) {
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// Unlike Minecraft, which also writes the registered "id" and throws for an unregistered
		// class, this stub writes only x, y and z.
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
