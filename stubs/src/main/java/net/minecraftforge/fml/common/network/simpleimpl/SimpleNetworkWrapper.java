// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

/** A channel of messages, each known by a discriminator byte that comes before its own bytes. */
public class SimpleNetworkWrapper {
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
	private final Map<List<Object>, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		types.put(discriminator, type);
		try {
			handlers.put(Arrays.asList(side, discriminator), (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Receives a packet on the side of the context: a new message of the discriminator's class,
	 * filled by fromBytes, goes to the handler registered for that side. Gives the reply, which
	 * is not sent anywhere.
	 */
	public IMessage receive(ByteBuf packet, MessageContext ctx) throws ReflectiveOperationException {
		int discriminator = packet.readByte();
		IMessage message = types.get(discriminator).newInstance();
		message.fromBytes(packet);
		IMessageHandler<IMessage, ?> handler = handlers.get(Arrays.asList(ctx.side, discriminator));
		return handler == null ? null : handler.onMessage(message, ctx);
	}
}
