/*
 * Base for ticking tile entities that also react when a player interacts with them and when the
 * block is broken.
 */
package com.ralravel.forge.minicraft.tileentities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public abstract class IModTileEntity extends TileEntity implements ITickable {

	public abstract void onInteract(EntityPlayer player);

	public abstract void onBreak();
	
}
