/*
 * Two logical sides, which Util picks from a world's client-side flag.
 */
package com.ralravel.forge.minicraft.util;

public enum LogicalSide {
    CLIENT,
    SERVER
}
