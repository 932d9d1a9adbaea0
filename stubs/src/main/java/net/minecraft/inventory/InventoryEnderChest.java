// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.inventory;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A player's ender chest: 27 slots. */
public class InventoryEnderChest implements IInventory {
	@Override
	public String func_70005_c_() {
		return "container.enderchest";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70302_i_() {
		return 27;
	}
}
