// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** One slot of a recipe: the stacks that may fill it. */
public class Ingredient {
	private final ItemStack[] stacks;

	public Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public ItemStack[] func_193365_a() {
		return stacks;
	}
}
