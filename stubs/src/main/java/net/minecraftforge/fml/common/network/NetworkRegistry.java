// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
		// A reused name replaces the earlier channel here, while Forge throws instead.
		channels.put(name, channel);
		return channel;
	}

	/** The channel of that name, or null. */
	public SimpleNetworkWrapper getChannel(String name) {
		return channels.get(name);
	}
}
