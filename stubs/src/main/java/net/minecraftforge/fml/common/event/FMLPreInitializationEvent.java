// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Loader;

public class FMLPreInitializationEvent {
	/** The log of the mod that handles the event, named by its modid. */
	public Logger getModLog() {
		return LogManager.getLogger(Loader.activeModId);
	}
}
