package com.ralravel.forge.minicraft.networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class MessageVersion implements IMessage {

	/**
	 * Registered for the client side only. Returning null sends no reply.
	 */
	public static class MessageHandler implements IMessageHandler<MessageVersion, MessageVersion> {
		@Override
		public MessageVersion onMessage(MessageVersion message, MessageContext ctx) {
			/* Disconnect the client with a version mismatch message. */
			if (ctx.side == Side.CLIENT) {
				ITextComponent tc = new TextComponentString("Minicraft version mismatch");
				// Any MessageVersion that arrives ends the connection; its fields are never
				// compared here.
				ctx.getClientHandler().func_147231_a(tc);
			}
			return null;
		}
	}

	short major;
	short minor;
	short patch;

	/**
	 * Default constructor, required by FML.
	 */
	public MessageVersion() {
		this.major = 0;
		this.minor = 0;
		this.patch = 0;
	}

	/**
	 * Creates from a string like "0.1.2"
	 * If there are not 3 parts, the message is just set to 0.0.0.
	 * @param version the dot-separated version string
	 */
	public MessageVersion(String version) {
		this();

		// The dot is escaped because split takes a regex. "0.1.2" gives 0, 1, 2 and "1.2" stays
		// 0.0.0. A part that is not a number or does not fit a short throws NumberFormatException.
		String[] pieces = version.split("\\.");
		if (pieces.length == 3) {
			this.major = Short.valueOf(pieces[0]);
			this.minor = Short.valueOf(pieces[1]);
			this.patch = Short.valueOf(pieces[2]);
		}
	}

	public MessageVersion(short major, short minor, short patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Field order and width must match fromBytes: three shorts, six bytes in all.
		buf.writeShort(major);
		buf.writeShort(minor);
		buf.writeShort(patch);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		major = buf.readShort();
		minor = buf.readShort();
		patch = buf.readShort();
	}
}
