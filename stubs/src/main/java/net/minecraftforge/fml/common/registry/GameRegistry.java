// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
		TileEntity.REGISTRY.put(key, tileEntityClass);
	}

	/** Its static fields are filled with the registered objects of their names in that domain. */
	public @interface ObjectHolder {
		String value();
	}
}
