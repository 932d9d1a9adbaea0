// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	/** Posted once each server tick, after the worlds. */
	public static class ServerTickEvent extends TickEvent {}
}
