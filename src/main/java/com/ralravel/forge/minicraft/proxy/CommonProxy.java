package com.ralravel.forge.minicraft.proxy;

import net.minecraft.item.Item;

/**
 * Common functionality between Server and Client.
 */
public class CommonProxy {

	/**
	 * Empty here, so calls through this class do nothing.
	 */
	public void registerItemRenderer(Item item, int meta, String id) {}

}
