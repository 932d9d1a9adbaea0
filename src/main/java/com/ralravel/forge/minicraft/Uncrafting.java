package com.ralravel.forge.minicraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Uncrafting
{

    /**
     * Returns null unless exactly one recipe matches and each ingredient has exactly one option.
     * An ingredient used in several slots gives one entry per slot.
     */
    List<ItemStack> uncraft(ItemStack stack) {
        List<ItemStack> output = new ArrayList<>();
        List<IRecipe> possibleRecipes = new ArrayList<>();

        ForgeRegistries.RECIPES.forEach(candidate -> {
            // If it can craft the given type of item
            if (candidate.func_77571_b().func_77973_b()
                    .equals(stack.func_77973_b()))
                possibleRecipes.add(candidate);
        });

        // Only do it if there's exactly one, don't deal with ambiguity
        if (possibleRecipes.size() != 1)
            return null;

        IRecipe recipe = possibleRecipes.get(0);
        // An ingredient with zero options also returns null, the same as one with several.
        for (Ingredient ingredient : recipe.func_192400_c()) {
            ItemStack[] items = ingredient.func_193365_a();

            // Don't allow ingredients with multiple options
            if (items.length != 1)
                return null;

            output.add(items[0].func_77946_l());
        }

        // Multiply the individual ingredient quantities by the total
        for (ItemStack outStack : output) {
            // Example: an ingredient count of 1 and a stack of 4 gives 4, or 1 if a craft makes 4.
            outStack.func_190920_e(outStack.func_190916_E() * stack.func_190916_E() / recipe.func_77571_b().func_190916_E());
        }

        return output;
    }
}
