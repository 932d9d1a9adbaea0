/*
 * Creates the minicraft network channel. When the class loads, it registers the version message
 * with discriminator 0, so its handler runs on the client side.
 */
package com.ralravel.forge.minicraft.networking;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("minicraft");

	static {
		INSTANCE.registerMessage(MessageVersion.MessageHandler.class, MessageVersion.class, 0, Side.CLIENT);
	}
}
