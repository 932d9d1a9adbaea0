// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.item;

public class ItemFood extends Item {
	public final int healAmount;
	public final boolean isWolfsFavoriteMeat;

	/**
	 * No saturation is stored here, while Minecraft's constructor of this form also sets a
	 * saturation of 0.6.
	 */
	public ItemFood(int amount, boolean isWolfFood) {
		healAmount = amount;
		isWolfsFavoriteMeat = isWolfFood;
	}
}
