// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.relauncher;

/** A member that exists on that side only. */
public @interface SideOnly {
	Side value();
}
