// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.stats;

public class StatList {
	public static final StatBase field_188090_X = new StatBase("stat.enderchestOpened");
}
