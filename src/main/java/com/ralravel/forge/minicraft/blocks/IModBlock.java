/*
 * Abstract base for the mod's blocks, requiring each block to supply its item form and register
 * that item's model.
 */
package com.ralravel.forge.minicraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public abstract class IModBlock extends Block
{
    protected IModBlock(Material materialIn) { super(materialIn); }

    public abstract ItemBlock getItemBlock();

    public abstract void registerItemModel();
}
