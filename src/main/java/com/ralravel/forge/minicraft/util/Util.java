/*
 * Static helpers over the server held in Minicraft.server: a world's logical side, chat to one
 * sender or to all players, player counts, worlds by dimension id, array membership and operator
 * checks. Entity and block-event side checks reduce to the world check. String broadcasts build a
 * component and call the component version, which is the only one guarded against a missing
 * server.
 */
package com.ralravel.forge.minicraft.util;

import com.ralravel.forge.minicraft.Minicraft;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Util {
    public static boolean hasServer() {
        return Minicraft.server != null;
    }


    /**
     * The world's field_72995_K flag decides the result: true gives CLIENT and false gives SERVER.
     */
    public static LogicalSide getLogicalSide(World world) {
        return (world.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER);
    }

    public static LogicalSide getLogicalSide(Entity entity) {
        return getLogicalSide(entity.field_70170_p);
    }

    public static LogicalSide getLogicalSide(BlockEvent event) {
        return getLogicalSide(event.getWorld());
    }


    /**
     * Does nothing when no server is held, so it can be called on either side.
     */
    public static void broadcastMessage(ITextComponent component) {
        if (hasServer())
            Minicraft.server.func_184103_al().func_148539_a(component);
    }

    public static void broadcastMessage(String msg) {
        broadcastMessage(new TextComponentString(msg));
    }

    public static void broadcastMessage(String msg, TextFormatting color) {
        TextComponentString tc = new TextComponentString(msg);
        // Sets the color on the component's style before sending, so the whole message takes that
        // color.
        tc.func_150256_b().func_150238_a(color);
        broadcastMessage(tc);
    }

    public static void sendMessage(ICommandSender sender, String msg) {
        sender.func_145747_a(new TextComponentString(msg));
    }

    public static void sendMessage(ICommandSender sender, String msg, TextFormatting color) {
        TextComponentString tc = new TextComponentString(msg);
        tc.func_150256_b().func_150238_a(color);
        sender.func_145747_a(tc);
    }


    /**
     * Unlike broadcastMessage, this has no hasServer check, so with Minicraft.server null this
     * method and the world getters below throw NullPointerException.
     */
    public static int getOnlinePlayerCount() {
        return Minicraft.server.func_71233_x();
    }

    public static int getOverworldPlayerCount() {
        int count = 0;

        // Matches each player's world against getOverworld(), which is fetched again on every
        // iteration.
        for (EntityPlayerMP player : Minicraft.server.func_184103_al().func_181057_v()) {
            if (player.field_70170_p.equals(getOverworld()))
                count++;
        }

        return count;
    }

    public static World getOverworld() {
        // Passes dimension id 0 here, -1 in getNether and 1 in getEnd.
        return Minicraft.server.func_71218_a(0);
    }

    public static World getNether() {
        return Minicraft.server.func_71218_a(-1);
    }

    public static World getEnd() {
        return Minicraft.server.func_71218_a(1);
    }


    /**
     * Compares with equals, and null matches only null; for example {"a", null} contains null and
     * "a" but not "b", and an empty array contains nothing.
     */
    public static <T> boolean arrayContains(T[] array, T value) {
        for (T t : array)
            if (t == null && value == null || (t != null && t.equals(value)))
                return true;

        return false;
    }


    // Always false on the client side; the op list is only known to the server.
    public static boolean isOp(EntityPlayer player) {
        if (player.field_70170_p.field_72995_K)
            return false;
        // Gets the server from FMLCommonHandler rather than Minicraft.server. The player counts as
        // an op when the lookup keyed by func_146103_bH() returns a non-null entry.
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152603_m().func_152683_b(player.func_146103_bH()) != null;
    }
}
