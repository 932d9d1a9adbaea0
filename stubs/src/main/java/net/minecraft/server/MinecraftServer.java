// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** A server with the overworld (0), the nether (-1) and the end (1). It is also the console. */
public class MinecraftServer implements ICommandSender {
	public boolean singleplayer;
	private final Map<Integer, World> worlds = new HashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final CommandHandler commandManager = new CommandHandler(this);

	public MinecraftServer() {
		for (int dimension : new int[] { 0, -1, 1 })
			worlds.put(dimension, new World(dimension));
		FMLCommonHandler.instance().server = this;
	}

	public World func_71218_a(int dimension) {
		return worlds.get(dimension);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public int func_71233_x() {
		return playerList.func_181057_v().size();
	}

	public boolean func_71264_H() {
		return singleplayer;
	}

	public CommandHandler func_71187_D() {
		return commandManager;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		System.out.println(component.func_150260_c());
	}

	/** One tick: every world, between ServerTickEvent's START and END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (World world : worlds.values())
			world.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/**
	 * The dedicated server: loads the mod in the jar or folder args[0] on the server side, starts,
	 * then runs each line of standard input as a console command, ticking after each.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		Loader.load(new File(args[0]), Side.SERVER);
		Loader.fire(new FMLServerStartingEvent(server));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; server.tick())
			server.func_71187_D().func_71556_a(server, line);
	}
}
