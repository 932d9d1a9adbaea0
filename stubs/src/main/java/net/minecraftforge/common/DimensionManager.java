// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.common;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DimensionManager {
	public static World getWorld(int id) {
		// Throws with no server; Forge gives null.
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(id);
	}
}
