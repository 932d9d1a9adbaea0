/*
 * Static helpers that send chat text through the server held in Minicraft.server, either to
 * everyone or to one player, with an optional color. They also read that server's player count and
 * fetch its three worlds by fixed ids. The String overloads wrap text in a TextComponentString and
 * pass it on to the component versions.
 */
package com.ralravel.forge.minicraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class Util {

	public enum LogicalSide { CLIENT, SERVER }
	
	public static boolean hasServer() { return Minicraft.server != null; }
	
	public static LogicalSide getLogicalSide(World world) {
		// The world's boolean flag picks the side: true gives CLIENT, false gives SERVER.
		return world.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER;
	}
	
	public static void broadcastMessage(ITextComponent component) {
		// With no server stored, the broadcast is skipped silently instead of failing.
		if (hasServer())
			Minicraft.server.func_184103_al().func_148539_a(component); 
	}
	
	public static void broadcastMessage(String msg) {
		broadcastMessage(new TextComponentString(msg));
	}
	
	public static void broadcastMessage(String msg, TextFormatting color) {
		TextComponentString tc = new TextComponentString(msg);
		// The color is set on the component's style before sending, so it applies to the whole
		// message.
		tc.func_150256_b().func_150238_a(color);
		broadcastMessage(tc);
	}
	
	public static void sendMessage(EntityPlayer player, String msg) {
		player.func_145747_a(new TextComponentString(msg));
	}

	public static void sendMessage(EntityPlayer player, String msg, TextFormatting color) {
		TextComponentString tc = new TextComponentString(msg);
		tc.func_150256_b().func_150238_a(color);
		player.func_145747_a(tc);
	}
	
	public static int getOnlinePlayerCount() {
		return Minicraft.server.func_71233_x();
	}
	
	public static World getOverworld() {
		// Each world is looked up by a fixed id: 0 here, then -1 and 1 below.
		return Minicraft.server.func_71218_a(0);
	}

	public static World getNether() {
		return Minicraft.server.func_71218_a(-1);
	}

	public static World getEnd() {
		return Minicraft.server.func_71218_a(1);
	}

}
