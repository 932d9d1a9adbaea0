// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/** What a chest GUI shows. */
public interface IInventory {
	String func_70005_c_();

	boolean func_145818_k_();

	ITextComponent func_145748_c_();

	int func_70302_i_();

	/** The slot's own stack, which a container changes in place. */
	ItemStack func_70301_a(int index);
}
