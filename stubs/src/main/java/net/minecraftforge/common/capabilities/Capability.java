// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.common.capabilities;

/** A kind of handler that an object may offer; compared by identity. */
public class Capability<T> {}
