// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A player's ender chest: 27 slots. */
public class InventoryEnderChest implements IInventory {
	private final ItemStack[] slots = new ItemStack[27];

	public InventoryEnderChest() {
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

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
		// Minecraft translates this key; here the key itself is the text.
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return slots[index];
	}
}
