// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Implements no ICommand, unlike Minecraft's CommandBase.
 */
public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	public List<String> func_71514_a() {
		return Collections.emptyList();
	}

	public int func_82362_a() {
		return 4;
	}

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}
}
