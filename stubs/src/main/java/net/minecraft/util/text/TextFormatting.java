// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_RED, GOLD, AQUA, RED
}
