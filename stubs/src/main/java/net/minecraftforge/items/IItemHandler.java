// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Slots that hoppers and pipes insert into and extract from. */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Gives what was not inserted. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);
}
