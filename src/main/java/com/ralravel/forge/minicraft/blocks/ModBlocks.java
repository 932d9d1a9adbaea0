/*
 * Holds the one shared void hopper instance, created when this class loads.
 */
package com.ralravel.forge.minicraft.blocks;

public class ModBlocks {
    public static final IModBlock voidHopper = new BlockVoidHopper();
}
