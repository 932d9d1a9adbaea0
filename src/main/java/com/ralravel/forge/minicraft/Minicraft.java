/*
 * Acts as the mod's entry point: Forge calls its annotated handlers through the mod lifecycle, and
 * they share static state with the rest of the mod. preInit must run first because it creates the
 * logger that init, postInit and serverStart all write to, and it registers the event handler and
 * loads the packet channel. postInit removes recipes through CraftingHandler. serverStart stores
 * the running server and registers each command whose config flag is set at that moment.
 */
package com.ralravel.forge.minicraft;

import com.ralravel.forge.minicraft.commands.CommandHat;
import com.ralravel.forge.minicraft.commands.CommandTest;
import com.ralravel.forge.minicraft.commands.CommandWhatTime;
import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.events.CraftingHandler;
import com.ralravel.forge.minicraft.events.Handler;
import com.ralravel.forge.minicraft.logger.ModLogger;
import com.ralravel.forge.minicraft.networking.PacketHandler;
import com.ralravel.forge.minicraft.proxy.CommonProxy;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(
        modid = Minicraft.MODID,
        name = Minicraft.NAME,
        version = Minicraft.VERSION
)
public class Minicraft {
    public static final String MODID = "minicraft";
    public static final String NAME = "Minicraft";
    public static final String VERSION = "1.4.1";

    /**
     * Forge fills this field with an instance of the class named for the running side, so item
     * renderer registration goes through it.
     */
    @SidedProxy(
            serverSide = "com.ralravel.forge.minicraft.proxy.CommonProxy",
            clientSide = "com.ralravel.forge.minicraft.proxy.ClientProxy"
    )
    public static CommonProxy proxy;

    /**
     * Set by the constructor when Forge builds the mod, giving static code access to the single
     * instance.
     */
    public static Minicraft mod;
    public Minicraft() {
        mod = this;
    }

    /**
     * Stays null until serverStart stores the running server.
     */
    public static MinecraftServer server = null;

    /**
     * Null until preInit runs, so no handler that logs may run before it.
     */
    public static ModLogger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Wraps Forge's per-mod log so every later message goes through ModLogger's debug and info
        // levels.
        logger = new ModLogger(event.getModLog());
        logger.debug("Got logger!");

        // Register all the event handlers
        MinecraftForge.EVENT_BUS.register(new Handler());

        // Loading PacketHandler registers the network channel and its messages
        PacketHandler.INSTANCE.getClass();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        logger.info(NAME + " v" + VERSION + " initializing...");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Delete any recipes
        logger.debug("Removing recipes");
        // Runs in postInit, the last of the three startup phases here.
        CraftingHandler.deleteRecipes();
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
        server = event.getServer();

        logger.debug("Registering commands");
        // Register any commands
        if (ModConfig.devMode)
            event.registerServerCommand(new CommandTest());
        // Each command is added only if its flag is on at server start; the commands also check
        // their flag again when run.
        if (ModConfig.CommandConfig.whattime)
            event.registerServerCommand(new CommandWhatTime());
        if (ModConfig.CommandConfig.hat)
            event.registerServerCommand(new CommandHat());
    }
}
