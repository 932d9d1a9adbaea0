// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.item.crafting;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
	ItemStack func_77571_b();

	/**
	 * Gives an immutable empty list here, while Minecraft's default gives a new, mutable empty
	 * NonNullList.
	 */
	default List<Ingredient> func_192400_c() {
		return Collections.emptyList();
	}
}
