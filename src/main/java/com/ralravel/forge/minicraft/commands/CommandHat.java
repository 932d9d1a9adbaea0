/*
 * Runs the "hat" server command, which swaps the player's main-hand item with whatever sits in the
 * head slot. It stops silently when the hat option is off, and it tells any sender that is not a
 * player to run it as a player.
 */
package com.ralravel.forge.minicraft.commands;

import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.util.Util;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class CommandHat extends CommandBase
{
	@Override
	public String func_71517_b() {
		return "hat";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "command.hat.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Checked again at execution, so switching the option off after registration makes the
		// command do nothing.
		if (!ModConfig.CommandConfig.hat)
			return;

		if (!(sender instanceof EntityPlayer)) {
			Util.sendMessage(sender, "This command must be run by a player.");
			return;
		}

		EntityPlayer player = (EntityPlayer)sender;

		// Both stacks are read before either slot is written, so neither item is lost in the swap;
		// an empty hand moves an empty stack to the head slot.
		ItemStack hand = player.func_184614_ca();
		ItemStack helm = player.func_184582_a(EntityEquipmentSlot.HEAD);
		// Swap the hand and helmet
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, helm);
		player.func_184201_a(EntityEquipmentSlot.HEAD, hand);
	}

	@Override
	public int func_82362_a() {
		// Level 0, so no op level is needed.
		return 0;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		// Every sender passes this check, and the player-only rule is enforced in the execute
		// method instead.
		return true;
	}

}
