// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/** The server's commands, found by name or alias. */
public class CommandHandler {
	private final MinecraftServer server;
	private final Map<String, CommandBase> commands = new HashMap<>();

	public CommandHandler(MinecraftServer server) {
		this.server = server;
	}

	public CommandBase func_71560_a(CommandBase command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
			commands.put(alias, command);
		return command;
	}

	/** Runs a command line such as "/wt world"; gives 1 when the command ran, else 0. */
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		// Posts no Forge CommandEvent before running, unlike Forge's handler.
		String[] words = rawCommand.trim().replaceFirst("^/", "").split(" +");
		CommandBase command = commands.get(words[0]);
		String error;
		if (command == null)
			error = "Unknown command";
		else if (!command.func_184882_a(server, sender))
			error = "You do not have permission to use this command";
		else
			try {
				command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
				return 1;
			} catch (CommandException e) {
				error = e.getMessage();
			}
		// A literal English message, unlike Minecraft, which sends translatable ones.
		TextComponentString message = new TextComponentString(error);
		message.func_150256_b().func_150238_a(TextFormatting.RED);
		sender.func_145747_a(message);
		return 0;
	}
}
