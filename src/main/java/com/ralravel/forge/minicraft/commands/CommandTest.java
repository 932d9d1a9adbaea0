package com.ralravel.forge.minicraft.commands;

import com.ralravel.forge.minicraft.util.Util;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

/**
 * Registered only when devMode is on. Arguments are ignored.
 */
public class CommandTest extends CommandBase
{

	/**
	 * Gets the name of the command
	 */
	@Override
	public String func_71517_b() {
		return "test";
	}

	/**
	 * Gets the usage string for the command.
	 */
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "command.test.usage";
	}

	/**
	 * Callback for when the command is executed
	 */
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Goes to every player in red, not just the sender.
		Util.broadcastMessage("Test!", TextFormatting.DARK_RED);
	}

}
