// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** The players online, and the ops. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();
	private final UserListOps ops = new UserListOps();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	public UserListOps func_152603_m() {
		return ops;
	}

	/** Sends the message to the console and every player. */
	public void func_148539_a(ITextComponent component) {
		server.func_145747_a(component);
		for (EntityPlayerMP player : players)
			player.func_145747_a(component);
	}

	/**
	 * Only adds the player and posts the login event, while Minecraft's login also sets up the
	 * connection, places the player in a world and announces the join.
	 */
	public void join(EntityPlayerMP player) {
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void leave(EntityPlayerMP player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		players.remove(player);
	}
}
