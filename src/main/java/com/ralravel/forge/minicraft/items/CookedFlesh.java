/*
 * Edible item that restores 4 food points and is not wolf food.
 */
package com.ralravel.forge.minicraft.items;

import net.minecraft.item.ItemFood;

public class CookedFlesh extends ItemFood {

	public CookedFlesh() {
		super(4, false);
	}
}
