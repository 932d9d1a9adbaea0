// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UserListOps {
	private final Map<UUID, GameProfile> entries = new HashMap<>();

	public void add(GameProfile profile) {
		entries.put(profile.getId(), profile);
	}

	/** The entry for that player, or null when not an op. */
	public GameProfile func_152683_b(GameProfile profile) {
		return entries.get(profile.getId());
	}
}
