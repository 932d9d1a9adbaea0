/*
 * Routes Forge and FML events to the mod. Server ticks drive a shared SleepHandler, and logouts
 * drop the leaving player from its sleeper set. Config changes are synced back into ModConfig's
 * fields. Right-clicks are caught for ender chest items and for blocks whose tile entity
 * implements IModTileEntity, and block breaks reach those tile entities too. The void hopper
 * block, its tile entity and its item block are registered during the registry events.
 */
package com.ralravel.forge.minicraft.events;

import com.ralravel.forge.minicraft.Minicraft;
import com.ralravel.forge.minicraft.blocks.ModBlocks;
import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.tileentities.IModTileEntity;
import com.ralravel.forge.minicraft.tileentities.TileEntityVoidHopper;
import com.ralravel.forge.minicraft.util.Util;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Handler {

    /**
     * A single instance is created in the constructor and reused, so its sleeper set and countdown
     * carry over from tick to tick and across logouts.
     */
    private SleepHandler sleepHandler;

    public Handler() {
        sleepHandler = new SleepHandler();
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Server ticks fire in both START and END phases. Keeping only END runs the sleep check
        // once per tick, which keeps the 40-tick countdown at 40 ticks.
        if(event.phase != TickEvent.Phase.END) return;
        sleepHandler.checkPlayersSleeping();
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if(ModConfig.devMode) {
            Util.sendMessage(event.player, "Minicraft is in Dev Mode.", TextFormatting.RED);
        }
    }


    @SubscribeEvent
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        // playerLeft runs only when the player's world has field_72995_K false, the same flag the
        // handlers below test before acting.
        if(!event.player.field_70170_p.field_72995_K)
        {
            sleepHandler.playerLeft(event.player);
        }
    }

    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent event) {
        // Events for other mods are ignored. For minicraft, syncing with Config.Type.INSTANCE
        // copies the edited values back into ModConfig's static fields.
        if (event.getModID().equals("minicraft")) {
            Minicraft.logger.debug("Syncing config");
            ConfigManager.sync("minicraft", Config.Type.INSTANCE);
        }
    }

    @SubscribeEvent
    public void onPlayerRightClickWithItem(PlayerInteractEvent.RightClickItem event) {
        if(event.getEntityPlayer().field_70170_p.field_72995_K) return;

        ItemStack stack = event.getItemStack();
        Item item = stack.func_77973_b();
        // Items that do not place a block fall through untouched. The event is never cancelled
        // here, so the item's normal right-click handling still follows the ender inventory
        // opening.
        if(item instanceof ItemBlock) {
            ItemBlock itemBlock = (ItemBlock) item;
            if(itemBlock.func_179223_d().equals(Blocks.field_150477_bB)) {
                EntityPlayer player = event.getEntityPlayer();
                InventoryEnderChest enderChest = player.func_71005_bN();
                player.func_71007_a(enderChest);
                player.func_71029_a(StatList.field_188090_X);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.RightClickBlock event) {
        // Cancelling happens on both sides whenever the target is an IModTileEntity and
        // func_70093_af is false, so normal block activation is suppressed everywhere. onInteract
        // itself runs only where field_72995_K is false.
        if(event.getWorld().func_175625_s(event.getPos()) instanceof IModTileEntity && !event.getEntityPlayer().func_70093_af()) {
            event.setCanceled(true);
            if(!event.getWorld().field_72995_K) {
                IModTileEntity te = (IModTileEntity) event.getWorld().func_175625_s(event.getPos());
                te.onInteract(event.getEntityPlayer());
            }
        }
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // BreakEvent fires before the block is removed, so the tile entity is still there to look
        // up and receive onBreak.
        if(!event.getWorld().field_72995_K && event.getWorld().func_175625_s(event.getPos()) instanceof IModTileEntity) {
            IModTileEntity te = (IModTileEntity)event.getWorld().func_175625_s(event.getPos());
            te.onBreak();
        }
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> registry = event.getRegistry();
        registry.registerAll(
                ModBlocks.voidHopper
        );
        // The tile entity class is registered under minicraft:void_hopper in the same block
        // registry event, so it is in place alongside its block.
        GameRegistry.registerTileEntity(TileEntityVoidHopper.class, new ResourceLocation("minicraft:void_hopper"));
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        registry.registerAll(
                ModBlocks.voidHopper.getItemBlock()
        );

        // The item model is registered right after the item block, in the same item registry
        // event.
        ModBlocks.voidHopper.registerItemModel();
    }
}
