/*
 * Implements percentage-based sleeping with state that persists between calls.
 * checkPlayersSleeping runs once per server tick: it refreshes a set of sleeping player UUIDs,
 * announces newcomers, and starts a 40-tick countdown once the sleeping share reaches
 * ModConfig.sleepPct. When the countdown ends it sets the overworld time to sleepTime and may stop
 * rain. It then calls func_70999_a on each player for whom func_70608_bn holds. playerLeft removes
 * departing players so no stale UUIDs stay in the set.
 */
package com.ralravel.forge.minicraft.events;

import com.ralravel.forge.minicraft.Minicraft;
import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextFormatting;

public class SleepHandler {

    /**
     * The countdown is armed at this value, and morning fires on the 40th tick after the tick that
     * armed it.
     */
    private static final int TICKS_TO_SLEEP = 40;

    /**
     * Holds the UUIDs of players counted as asleep as of the last check. An entry leaves when its
     * player stops qualifying or logs out.
     */
    private HashSet<UUID> sleeping;
    /**
     * This flag latches once the threshold is met, so the greeting and the timer reset happen once
     * per night. It is not cleared if sleepers get up, so once armed the morning always arrives.
     */
    private boolean pendingMorning = false;
    private int morningTimer = 0;

    public SleepHandler()
    {
        sleeping = new HashSet<UUID>();
    }

    private int getTotalPlayerCount() {
        if(ModConfig.sleepCountAllPlayers)
            return Util.getOnlinePlayerCount();
        else
            return Util.getOverworldPlayerCount();
    }

    private boolean enoughSleeping()
    {
        // With no sleepers the ratio would be 0, which would still pass a sleepPct of 0, so the
        // empty case is rejected first.
        if(sleeping.size() == 0) return false;
        // For example, 1 of 3 counted players gives 0.333, which passes 33 (0.33), but 1 of 4
        // gives 0.25 and fails.
        return (float)sleeping.size()/getTotalPlayerCount() >= ModConfig.sleepFloat();
    }

    private int getPct()
    {
        return 100*sleeping.size()/Util.getOnlinePlayerCount();
    }

    private int sleepersRequired() {
        // With 3 players at 33, 3*33/100.0 is 0.99 and ceil gives 1; with 4 players it is 1.32,
        // which gives 2. At 0% the product is 0, and max lifts it to 1. This is used for the
        // announced fraction, not for the threshold test.
        return Math.max((int)Math.ceil(getTotalPlayerCount()*ModConfig.sleepPct/100.0), 1);
    }

    public void checkPlayersSleeping() {
        // if sleeping is disabled, return
        if(ModConfig.sleepPct > 100 || ModConfig.sleepPct < 0) return;

        // Collects the names of players added to the set during this tick, for the announcement.
        List<String> newSleepers = new ArrayList<String>();

        PlayerList players = Minicraft.server.func_184103_al();
        for(EntityPlayerMP player : players.func_181057_v()) {
            // A player counts only when func_70608_bn is true and, unless sleepCountAllPlayers is
            // set, their world equals the overworld. Anyone failing either test is dropped from
            // the set, so getting up clears their entry.
            if(player.func_70608_bn() && (ModConfig.sleepCountAllPlayers || player.field_70170_p.equals(Util.getOverworld()))) {
                // Players already tracked are skipped, so each player is announced once each time
                // they start sleeping.
                if(sleeping.contains(player.func_110124_au())) {
                    continue;
                }
                else {
                    newSleepers.add(player.func_70005_c_());
                    sleeping.add(player.func_110124_au());
                }
            }
            else {
                if(sleeping.contains(player.func_110124_au())) {
                    sleeping.remove(player.func_110124_au());
                }
            }
        }

        // With a single player online, announcements are suppressed unless devMode is on.
        if(newSleepers.size() > 0 && (Util.getOnlinePlayerCount() > 1 || ModConfig.devMode)) {
            // For example, with 2 sleeping out of 5 counted players at 33, this shows (2/2), since
            // 1.65 rounds up to 2.
            String fractionParen = "(" + sleeping.size() + "/" + sleepersRequired() + ")";

            // Three or more new sleepers in the same tick are grouped into one generic message.
            if(newSleepers.size() == 1) {
                Util.broadcastMessage(newSleepers.get(0) + " is now sleeping. " + fractionParen, TextFormatting.GOLD);
            }
            else if(newSleepers.size() == 2) {
                Util.broadcastMessage(newSleepers.get(0) + " and " +
                        newSleepers.get(1) + " are now sleeping. " + fractionParen, TextFormatting.GOLD);
            }
            else {
                Util.broadcastMessage("Several people are now sleeping. " + fractionParen, TextFormatting.GOLD);
            }
        }

        // check if enough people are sleeping and if so schedule sleeping
        if(enoughSleeping() && !pendingMorning) {
            Minicraft.logger.debug("Enough people are sleeping; beginning transition to daytime");
            Util.broadcastMessage("Sweet dreams...", TextFormatting.AQUA);
            pendingMorning = true;
            morningTimer = TICKS_TO_SLEEP;
        }

        // The post-decrement compares the old value. Armed at 40, it reaches 0 on the 40th tick
        // afterwards, fires, and leaves morningTimer at -1 until it is re-armed.
        if(pendingMorning && morningTimer-- <= 0) {
            pendingMorning = false;
            // after the last morningTimer tick,
            // go into the morning and send players out of bed
            Util.getOverworld().func_72877_b(ModConfig.sleepTime);

            if(ModConfig.clearWhenSleep) {
                // if it's raining, stop it
                Util.getOverworld().func_72912_H().func_76084_b(false);
            }
            // kick everybody out of their beds
            for(EntityPlayerMP player : Minicraft.server.func_184103_al().func_181057_v()) {
                // This uses the same func_70608_bn test as the tracking loop, but it covers every
                // online player in any dimension.
                if(player.func_70608_bn()) {
                    // The debug log reads the block one below the player. The namespace test that
                    // follows reads the block at the player's own position.
                    Minicraft.logger.debug("Player slept in " + player.field_70170_p.func_180495_p(player.func_180425_c().func_177982_a(0, -1, 0)).func_177230_c().getRegistryName());
                    // if it's any Vanilla bed, wake the player and set their spawn point
                    if(player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c().getRegistryName().func_110624_b().equals("minecraft")) {
                        // If the block's namespace is minecraft, all three arguments are true. Any
                        // other namespace gets true, false, false.
                        player.func_70999_a(true, true, true);
                    }
                    else {
                        // if the bed is a modded block, only wake the player
                        player.func_70999_a(true, false, false);
                    }
                }
            }
        }
    }

    public void playerLeft(EntityPlayer player) {
        // Removing a UUID that is absent leaves a HashSet unchanged, so no contains check is
        // needed first.
        sleeping.remove(player.func_110124_au());
    }
}
