/*
 * Runs the "whattime" command, also reachable as "wt", which reports the time of a world to the
 * sender. Players get their own world and other senders get the overworld. With no argument or
 * "day" it prints the time within the current day, with "world" the raw total time, and any other
 * argument fails. The config controls access: one flag applies when func_71264_H is true, and
 * another can require op.
 */
package com.ralravel.forge.minicraft.commands;

import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CommandWhatTime extends CommandBase
{
  @Override
	public String func_71517_b() {
		return "whattime"; 
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "command.whattime.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
        if (!ModConfig.CommandConfig.whattime)
            return;

        // Players are answered about the world they are in; consoles and other senders get the
        // overworld.
        World w = (sender instanceof EntityPlayer) ?
                ((EntityPlayer)sender).field_70170_p : Util.getOverworld();

        // Any argument past the first is ignored. Example: a time value of 30500 gives 30500 %
        // 24000 = 6500, so the reply is 6500.
        if (args.length == 0 || args[0].equalsIgnoreCase("day"))
            Util.sendMessage(sender, String.valueOf(w.func_72820_D() % 24000L));
        else if (args[0].equalsIgnoreCase("world"))
            Util.sendMessage(sender, String.valueOf(w.func_82737_E()));
        else
            throw new CommandException("Invalid argument");
	}
	
	@Override
	public List<String> func_71514_a()
	{
		// A new list is built on each call, holding only the alias "wt".
		List<String> aliases = new ArrayList<String>();
		aliases.add("wt");
		return aliases;
	}

	@Override
	public int func_82362_a() {
		// Returns level 4 when op is required and level 0 otherwise.
		return ModConfig.CommandConfig.whattime_require_op ? 4 : 0;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // When func_71264_H returns true, only the whattime_sp flag decides, and the op setting is
        // not consulted.
        if (FMLCommonHandler.instance().getMinecraftServerInstance().func_71264_H())
            return ModConfig.CommandConfig.whattime_sp;
        else if (ModConfig.CommandConfig.whattime_require_op &&
                (sender instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer)sender;
            return Util.isOp(player);
        }
        else
        	return true;
	}
	
	
  
}
