// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * The air and ender chest blocks are plain Block objects here, while in Minecraft they are a
	 * BlockAir and a BlockEnderChest.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("minecraft:air");
	public static final Block field_150477_bB = new Block(Material.field_151576_e).setRegistryName("minecraft:ender_chest");
}
