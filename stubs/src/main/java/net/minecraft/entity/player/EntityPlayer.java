// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.stats.StatBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	private final GameProfile profile;
	private final InventoryEnderChest enderChest = new InventoryEnderChest();
	public final Map<StatBase, Integer> stats = new HashMap<>();
	/** The inventory whose chest GUI is open, if any. */
	public IInventory openInventory;
	public boolean sneaking;
	private boolean sleeping;
	public BlockPos bedLocation, spawnPoint;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	@Override
	public UUID func_110124_au() {
		return profile.getId();
	}

	@Override
	public String func_70005_c_() {
		return profile.getName();
	}

	public InventoryEnderChest func_71005_bN() {
		return enderChest;
	}

	public void func_71007_a(IInventory inventory) {
		// Only records the inventory; no container is opened.
		openInventory = inventory;
	}

	public void func_71029_a(StatBase stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	/** Lies down in the bed at pos. */
	public void trySleep(BlockPos bed) {
		// Minecraft checks the time, nearby monsters and distance first and returns a result; this
		// stub always lies down.
		sleeping = true;
		bedLocation = bed;
		setPosition(bed.func_177958_n() + 0.5, bed.func_177956_o() + 0.6875, bed.func_177952_p() + 0.5);
	}

	public boolean func_70608_bn() {
		return sleeping;
	}

	/** Gets up; with setSpawn the bed becomes the spawn point. */
	public void func_70999_a(boolean immediately, boolean updateWorldFlag, boolean setSpawn) {
		sleeping = false;
		if (setSpawn)
			spawnPoint = bedLocation;
	}
}
