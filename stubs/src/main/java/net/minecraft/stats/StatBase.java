// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.stats;

public class StatBase {
	public final String id;

	public StatBase(String id) {
		this.id = id;
	}
}
