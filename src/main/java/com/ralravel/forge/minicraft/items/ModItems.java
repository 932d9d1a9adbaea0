/*
 * Registry holder bound to the minicraft domain; it declares no fields, so nothing gets injected.
 */
package com.ralravel.forge.minicraft.items;

import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder("minicraft")
public class ModItems {

}
