// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	/** Handles a received message; a reply, if not null, goes back to the sender. */
	REPLY onMessage(REQ message, MessageContext ctx);
}
