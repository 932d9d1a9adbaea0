// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.util;

/** A tile entity that its world updates every tick. */
public interface ITickable {
	void func_73660_a();
}
