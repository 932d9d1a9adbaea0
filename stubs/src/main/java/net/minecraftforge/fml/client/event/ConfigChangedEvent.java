// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a mod's settings were changed in game. */
public class ConfigChangedEvent extends Event {
	private final String modID;

	public ConfigChangedEvent(String modID) {
		this.modID = modID;
	}

	public String getModID() {
		return modID;
	}
}
