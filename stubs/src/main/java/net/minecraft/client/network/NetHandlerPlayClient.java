// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.client.network;

import net.minecraft.util.text.ITextComponent;

/** The client's end of its connection to a server. No real network: it keeps why it was closed. */
public class NetHandlerPlayClient {
	public ITextComponent disconnectReason;

	public void func_147231_a(ITextComponent reason) {
		disconnectReason = reason;
	}
}
