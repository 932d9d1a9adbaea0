// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.client.util;

public interface ITooltipFlag {}
