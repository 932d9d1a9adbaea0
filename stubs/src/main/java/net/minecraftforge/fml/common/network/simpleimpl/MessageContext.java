// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraftforge.fml.relauncher.Side;

/** Where a message was received: the side, and on a client its net handler. */
public class MessageContext {
	public final Side side;
	private final NetHandlerPlayClient clientHandler;

	public MessageContext(NetHandlerPlayClient clientHandler, Side side) {
		this.clientHandler = clientHandler;
		this.side = side;
	}

	public NetHandlerPlayClient getClientHandler() {
		return clientHandler;
	}
}
