// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

/** Who runs a command and reads the answers. Unless it says otherwise, it may use every command. */
public interface ICommandSender {
	void func_145747_a(ITextComponent component);

	default String func_70005_c_() {
		return "Server";
	}

	default boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}
}
