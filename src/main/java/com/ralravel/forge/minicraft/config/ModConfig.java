/*
 * Holds the mod's settings as static fields that Forge's @Config annotation binds to the minicraft
 * config: a general category plus nested command and recipe categories. The sleep fields are read
 * by SleepHandler on every server tick, and sleepFloat turns the whole-number percentage into a
 * fraction for its ratio test. RecipeConfig keeps one boolean per recipe and exposes them by name
 * through getRecipeStatus. CraftingHandler uses that map and the delete list to remove recipes
 * from the recipe registry.
 */
package com.ralravel.forge.minicraft.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.Config.RequiresMcRestart;

@Config(modid = "minicraft", category = "general")
public class ModConfig {

    @Comment({
        "The percentage of people who must sleep for it to become daytime.",
        "Set to 0 if only one person should have to sleep, or -1 to disable and use Vanilla sleeping."
    })
    @RangeInt(min=-1, max=100)
    public static int sleepPct = 33;

    public static float sleepFloat()
    {
        // The cast comes before the division so the fraction is kept: 33 gives 0.33, while integer
        // division would give 0.
        return (float)sleepPct/100;
    }

    @Comment({
        "The time of day the mod will set after players sleep."
    })
    @RangeInt(min=0, max=23999)
    public static int sleepTime = 3000;

    @Comment({
            "If true, weather will be cleared when players sleep.",
            "Setting this to false and having a sleepTime which is too early may lead to an infinite sleep loop."
    })
    public static boolean clearWhenSleep = true;

    @Comment({
            "If true, all players will be counted to determine the number who need to sleep.",
            "If false, only players in the overworld are counted."
    })
    public static boolean sleepCountAllPlayers = false;

    @Comment({
        "Enables/disables Dev Mode. You should have no reason to use this."
    })
    @RequiresMcRestart
    public static boolean devMode = false;


    @Config(modid = "minicraft", category = "commands", name = "minicraft_commands")
    public static class CommandConfig {

        public static boolean whattime = true;
        public static boolean whattime_require_op = false;
        @Comment({
           "Whether the /whattime command is enabled in singleplayer."
        })
        public static boolean whattime_sp = true; // whether the /whattime command is enabled in singleplayer

        public static boolean hat = true;
    }


    /*
     * *******************************
     *   --! CONFIG THE RECIPES !--
     * *******************************
     *
     *  All are enabled by default.
     *  Use the config to disable.
     *
     *  Note: If you are changing
     *  booleans, make sure to
     *  RESTART YOUR GAME.
     */
    @Config(modid = "minicraft", category = "recipes", name = "minicraft_recipes")
    @RequiresMcRestart
    public static class RecipeConfig {
        // make sure this is in alphabetical order :)

        public static boolean elytra = true;

        @Comment("ae2")
        public static boolean inscriber_calculation_press = true;

        @Comment("ae2")
        public static boolean inscriber_engineering_press = true;

        @Comment("ae2")
        public static boolean inscriber_logic_press = true;

        @Comment("ae2")
        public static boolean inscriber_silicon_press = true;

        public static boolean item_frame_4 = true;

        public static boolean ladders_from_logs = true;

        public static boolean ladders_from_planks = true;

        public static boolean name_tag = true;

        @Comment("tiny progressions")
        public static boolean party_pickaxe = true;

        public static boolean void_hopper = true;

        /**
         * A new map is built on each call from the current field values. Each key becomes the path
         * of a minicraft:<key> recipe ID, which is removed when its value is false. A new recipe
         * flag must also be added here, or it can never be disabled.
         */
        public static Map<String, Boolean> getRecipeStatus() {
            HashMap<String, Boolean> status = new HashMap<String, Boolean>();
            status.put("elytra", elytra);
            status.put("inscriber_calculation_press", inscriber_calculation_press);
            status.put("inscriber_engineering_press", inscriber_engineering_press);
            status.put("inscriber_logic_press", inscriber_logic_press);
            status.put("inscriber_silicon_press", inscriber_silicon_press);
            status.put("item_frame_4", item_frame_4);
            status.put("ladders_from_logs", ladders_from_logs);
            status.put("ladders_from_planks", ladders_from_planks);
            status.put("name_tag", name_tag);
            status.put("party_pickaxe", party_pickaxe);
            status.put("void_hopper", void_hopper);
            return status;
        }

        /**
         * Each entry is turned into a ResourceLocation and removed from the recipe registry,
         * before the per-flag removals run.
         */
        @Comment({
            "Crafting recipes to delete. Can be from other mods or Vanilla.",
            "Note: Use the RECIPE ID here, not the ITEM ID. They may be the same."
        })
        public static String[] delete = {
                "minecraft:item_frame",
                "tp:birthday_pickaxe"
        };
    }
}
