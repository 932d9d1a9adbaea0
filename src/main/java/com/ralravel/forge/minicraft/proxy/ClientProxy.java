package com.ralravel.forge.minicraft.proxy;

import com.ralravel.forge.minicraft.Minicraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Client-only functionality.
 */
public class ClientProxy extends CommonProxy {

	/**
	 * Gives the item the inventory variant of the model "minicraft:<id>" for that meta.
	 */
	@Override
	public void registerItemRenderer(Item item, int meta, String id) {
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(Minicraft.MODID + ":" + id, "inventory"));
	}

}
