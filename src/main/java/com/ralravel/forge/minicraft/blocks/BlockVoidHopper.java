/*
 * Defines the void_hopper block: each placed block gets its own TileEntityVoidHopper, and one item
 * form is created on first request and reused after that. The constructor sets the registry name
 * before anything else runs, and getItemBlock copies that name onto the item. registerItemModel
 * hands the item to the side-specific proxy. A private item subclass supplies the tooltip text
 * that players see.
 */
package com.ralravel.forge.minicraft.blocks;

import com.ralravel.forge.minicraft.Minicraft;
import com.ralravel.forge.minicraft.tileentities.TileEntityVoidHopper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockVoidHopper extends IModBlock
{
    /**
     * One name serves as the unlocalized name, the registry name and the model name.
     */
    public static final String NAME = "void_hopper";
    /**
     * Created on first call to getItemBlock and cached so every caller gets the same item.
     */
    private ItemBlock itemBlock = null;
    public static final Material material = Material.field_151576_e;

    /**
     * Package-private, so only ModBlocks, which holds the single instance, can create it.
     */
    BlockVoidHopper() {
        super(material);
        func_149711_c(3.0F);
        func_149752_b(5.0F);
        func_149663_c(NAME);
        setRegistryName(NAME);
    }

    /**
     * Depends on the constructor having already set the registry name, since the item takes that
     * same name.
     */
    public ItemBlock getItemBlock() {
        if (itemBlock == null)
            itemBlock =
                    (ItemBlock) new VHItemBlock(this)
                            .setRegistryName(getRegistryName());
        return itemBlock;
    }

    public void registerItemModel() {
        // Registers the model for metadata 0 only, using the block's name.
        Minicraft.proxy.registerItemRenderer(getItemBlock(), 0, NAME);
    }

    /**
     * Always true, so Forge asks createTileEntity for an entity for every state of this block.
     */
    public boolean hasTileEntity(IBlockState state) { return true; }

    public TileEntity createTileEntity(World world, IBlockState state) {
        // Returns a new entity on each call, built with the world and state it is given.
        return new TileEntityVoidHopper(world, state);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state,
                              EntityLivingBase placer, ItemStack stack) {
        // Runs only when world.field_72995_K is false; when it is true the method does nothing.
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // Sets the tile entity's stored position to pos, then logs that position as a debug
            // message.
            tileEntity.func_174878_a(pos);
            Minicraft.logger.debug(tileEntity.func_174877_v().toString());
        }
    }

    private static class VHItemBlock extends ItemBlock {
        public VHItemBlock(Block block) { super(block); }
        /**
         * Marked client-only, so this tooltip method exists only in the client build.
         */
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                                 List<String> tooltip,
                                 ITooltipFlag flagIn) {
            tooltip.add("Absorbs all item entities within the two blocks " +
                    "above it every tick.");
            tooltip.add("Will destroy the oldest item stack if absorbing an " +
                    "item with no room.");
            tooltip.add("Can be used with hoppers.");
            tooltip.add("WARNING: Will permanently destroy items!");
        }
    }
}
