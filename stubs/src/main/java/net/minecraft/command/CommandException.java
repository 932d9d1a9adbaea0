// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.command;

/** A command's failure; its message goes to the sender. */
public class CommandException extends Exception {
	public CommandException(String message) {
		super(message);
	}
}
