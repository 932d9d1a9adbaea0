package com.ralravel.forge.minicraft.events;

import com.ralravel.forge.minicraft.Minicraft;
import com.ralravel.forge.minicraft.config.ModConfig;

import java.util.Map;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class CraftingHandler {

    public static void deleteRecipe(String id) {
        Minicraft.logger.debug("Attempting removal of recipe with registry name \"" + id + "\"");
        ResourceLocation registryName = new ResourceLocation(id);
        ForgeRegistry<IRecipe> recipeRegistry = (ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES;
        recipeRegistry.remove(registryName);
    }

    public static void deleteRecipes() {
        // delete recipes which were manually added in the config
        for(String id : ModConfig.RecipeConfig.delete) {
            deleteRecipe(id);  // where id is a registry name to a recipe
        }
        // iterate over the recipes and delete those which are disabled
        Map<String, Boolean> recipeStatus = ModConfig.RecipeConfig.getRecipeStatus();
        for(String path : recipeStatus.keySet()) {
            if(recipeStatus.get(path).equals(false)) {
                deleteRecipe("minicraft:" + path);
            }
        }
    }
}
