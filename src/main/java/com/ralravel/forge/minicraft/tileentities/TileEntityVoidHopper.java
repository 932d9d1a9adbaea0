/*
 * Tile entity that pulls item entities from the space above its block into 27 stored slots.
 * Incoming items first merge into matching slots, then fill an empty one, and otherwise overwrite
 * the slot with the oldest timestamp. The same slot array is exposed two ways: through the Forge
 * item handler capability, which adds a 28th insert-only slot feeding addItem, and through an
 * IInventory view opened for players, which edits the slots directly. Contents persist to NBT
 * keyed by slot index, together with a dimension id used to recover the world. Breaking the block
 * drops every stored stack.
 */
package com.ralravel.forge.minicraft.tileentities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TileEntityVoidHopper extends IModTileEntity implements IItemHandler {

	/**
	 * Pairs a stack with the millisecond time it was last filled or merged into; addItem uses that
	 * time to pick which slot to overwrite when none is free.
	 */
	private static class InventorySlot {
		public ItemStack stack = ItemStack.field_190927_a;
		public long time = 0;
	}

	/**
	 * Set by the two-argument constructor or restored from the saved dimension id on load; ticking
	 * and breaking do nothing while it is null.
	 */
	private World world;
	private InventorySlot[] inventory;

	public TileEntityVoidHopper() {
		this.world = null;
		// 27 storage slots; getSlots reports one more, so index 27 is the insert-only funnel slot.
		this.inventory = new InventorySlot[27];
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = new InventorySlot();
		}
	}

	public TileEntityVoidHopper(World world, IBlockState state) {
		this();
		this.world = world;
	}

	/**
	 * Adds an ItemStack to the inventory, merging it with matching stacks,
	 * or replacing the oldest. Nothing is returned to the caller.
	 * @param stack An ItemStack of items to add.
	 */
	private void addItem(ItemStack stack) {
		// Marks the tile entity changed up front, because every path below alters some slot.
		this.func_70296_d();

		/* Try to merge the stacks. */
		for (InventorySlot slot : inventory) {
			// A slot merges only if both stack comparisons pass and it holds fewer than its stack
			// limit. For example, 10 offered into a slot holding 60 of 64 moves 4 and leaves 6 for
			// the next matching slot.
			if (ItemStack.func_179545_c(slot.stack, stack)
			&& ItemStack.func_77970_a(slot.stack, stack)
			&& slot.stack.func_77973_b().getItemStackLimit(stack) > slot.stack.func_190916_E()) {
				int moveCount = Math.min(stack.func_190916_E(),
					slot.stack.func_77973_b().getItemStackLimit(stack) - slot.stack.func_190916_E());
				stack.func_190920_e(stack.func_190916_E() - moveCount);
				slot.stack.func_190920_e(slot.stack.func_190916_E() + moveCount);
				slot.time = System.currentTimeMillis();
			}
		}
		/* If we've added all the items, we can return. */
		if (stack.func_190926_b()) {
			return;
		}

		/* Try to add the stack to an empty slot. */
		for (InventorySlot slot : inventory) {
			if (slot.stack.func_190926_b()) {
				// Stores the caller's own stack object, not a copy, so the caller must not reuse
				// it afterwards.
				slot.stack = stack;
				slot.time = System.currentTimeMillis();
				return;
			}
		}

		/* Replace the oldest stack. */
		int oldestPos = 0;
		// Starting at the current time means only a slot stamped strictly earlier can win; if
		// every slot was stamped in this same millisecond, slot 0 is overwritten.
		long oldestTime = System.currentTimeMillis();
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i].time < oldestTime) {
				oldestPos = i;
				oldestTime = inventory[i].time;
			}
		}
		InventorySlot slot = inventory[oldestPos];
		// The replaced stack is discarded, not dropped into the world.
		slot.stack = stack;
		slot.time = System.currentTimeMillis();
	}

	@Override
	public void func_73660_a() {
		// Skips the scan while the position is still the origin default, while no world is known,
		// or when the world's field_72995_K flag is set.
		if (field_174879_c.equals(BlockPos.field_177992_a) || world == null || world.field_72995_K) {
			return;
		}

		double x = field_174879_c.func_177958_n();
		double y = field_174879_c.func_177956_o();
		double z = field_174879_c.func_177952_p();
		// Scan box is the one-block column from half a block above the block's base up to three
		// blocks above it.
		AxisAlignedBB scanAbove = new AxisAlignedBB(x, y + 0.5, z, x + 1, y + 3.0, z + 1);
		List<EntityItem> items = world.func_72872_a(EntityItem.class, scanAbove);
		for (EntityItem ei : items) {
			// Each entity's stack is absorbed and then the entity is killed, so nothing in the box
			// survives one tick, even when the slots are full and older contents get overwritten.
			addItem(ei.func_92059_d());
			ei.func_70106_y();
		}
	}

	@Override
	public void onInteract(EntityPlayer player) {
		if (player.field_70170_p.field_72995_K) {
			return;
		}
		// Opens a view that shares this tile entity's slot array, so edits made through the screen
		// change the stored items directly.
		player.func_71007_a(new VoidHopperInventory(this));
	}

	@Override
	public void onBreak() {
		if (world == null || world.field_72995_K) {
			return;
		}

		/* Spawn all the EntityItems in the World. */
		for (InventorySlot slot : inventory) {
			// Non-empty slots spawn an item entity at the block's corner coordinates; every slot
			// is then emptied, but its timestamp is left as it was.
			if (!slot.stack.func_190926_b()) {
				EntityItem eitem = new EntityItem(world,
					field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
					slot.stack);
				world.func_72838_d(eitem);
			}
			slot.stack = ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		// Recovers the world from the saved dimension id, since the tile entity may have been
		// built without one.
		this.world = DimensionManager.getWorld(compound.func_74762_e("world"));

		/* Load our inventory from the NBTTagCompound.  Make sure we keep the slot numbers consistent.
		 * Entries beyond our current slot count are ignored, as are items that no longer exist.
		 */
		NBTTagCompound nbtInventory = compound.func_74775_l("inventory");
		if (nbtInventory != null) {
			// Only keys 0 to 26 are read, and a missing or unresolvable entry leaves that slot as
			// it already was.
			for (int i = 0; i < inventory.length; i++) {				
				NBTTagCompound nbtItemStack = nbtInventory.func_74775_l(String.valueOf(i));
				if (nbtItemStack == null || nbtItemStack.func_74779_i("item") == null) {
					continue;
				}
				
				Item item = Item.func_111206_d(nbtItemStack.func_74779_i("item"));
				if (item != null) {
					int count = nbtItemStack.func_74762_e("count");
					ItemStack itemStack = new ItemStack(item, count);
					// Extra item data is applied only when a non-empty compound was saved, which
					// matches what the writer stores.
					if (nbtItemStack.func_74775_l("nbt") != null && !nbtItemStack.func_74775_l("nbt").equals(new NBTTagCompound())) {
						itemStack.func_77982_d(nbtItemStack.func_74775_l("nbt"));
					}
					inventory[i].stack = itemStack;
					inventory[i].time = nbtItemStack.func_74763_f("time");
				}
			}
		}
		super.func_145839_a(compound);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// Dereferences world, so it must already be set, either by the two-argument constructor or
		// by an earlier load.
		compound.func_74768_a("world", world.field_73011_w.getDimension());

		/* Save our inventory to an NBTTagCompound where each item is indexed by the slot number.
		 * This way, when we load the block again, if various slots are empty, they stay empty.
		 */
		NBTTagCompound nbtInventory = new NBTTagCompound();
		for (int i = 0; i < inventory.length; i++) {
			NBTTagCompound nbtItemStack = new NBTTagCompound();
			ItemStack stack = inventory[i].stack;
			// Empty slots write no key; with slots 0 and 5 filled, the inventory compound holds
			// only keys "0" and "5".
			if (!stack.func_190926_b()) {
				nbtItemStack.func_74778_a("item", stack.func_77973_b().getRegistryName().toString());
				nbtItemStack.func_74768_a("count", stack.func_190916_E());
				if (stack.func_77978_p() != null && !stack.func_77978_p().equals(new NBTTagCompound())) {
					nbtItemStack.func_74782_a("nbt", stack.func_77978_p());
				}
				nbtItemStack.func_74772_a("time", inventory[i].time);
				nbtInventory.func_74782_a(String.valueOf(i), nbtItemStack);
			}
		}
		compound.func_74782_a("inventory", nbtInventory);
		return compound;
	}

	/* The extra last slot accepts any insert and feeds it through addItem. */
	public int getSlots() {
		// 27 storage slots plus the funnel slot gives 28.
		return inventory.length + 1;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY
			|| super.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T)this : super.getCapability(capability, facing);
	}

	public ItemStack getStackInSlot(int slot) {
		if (slot == inventory.length) {
			return ItemStack.field_190927_a;
		}
		// Returns a copy, so callers cannot change the stored stack through it; the funnel slot
		// always reads as empty.
		return inventory[slot].stack.func_77946_l();
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// Only a real insertion marks the tile entity changed; a simulated one leaves it
		// untouched.
		if (!simulate) {
			this.func_70296_d();
		}
		// The funnel slot always reports full acceptance, even when addItem then has to overwrite
		// older contents; a real insert hands addItem a copy.
		if (slot == inventory.length) {
			if (!simulate) {
				addItem(stack.func_77946_l());
			}
			return ItemStack.field_190927_a;
		}

		stack = stack.func_77946_l();

		// An empty slot takes the whole copy without checking it against any limit.
		if (inventory[slot].stack.func_190926_b()) {
			if (!simulate) {
				inventory[slot].stack = stack;
				inventory[slot].time = System.currentTimeMillis();
			}
			return ItemStack.field_190927_a;
		}
		else if (ItemStack.func_179545_c(inventory[slot].stack, stack)
		&& ItemStack.func_77970_a(inventory[slot].stack, stack)) {
			// Moves the room left below the stored stack's limit, capped by the offered amount.
			// For example, a slot holding 50 of 64 offered 20 takes 14 and returns 6; simulation
			// shrinks only the returned copy.
			int moveCount = Math.min(
				inventory[slot].stack.func_77976_d() - inventory[slot].stack.func_190916_E(),
				stack.func_190916_E());
			stack.func_190920_e(stack.func_190916_E() - moveCount);
			if (!simulate) {
				inventory[slot].stack.func_190920_e(inventory[slot].stack.func_190916_E() + moveCount);
				inventory[slot].time = System.currentTimeMillis();
			}
			return stack;
		}

		// A stack that doesn't match comes back unchanged, as a copy of the input.
		return stack;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (slot == inventory.length) {
			return ItemStack.field_190927_a;
		}
		if (!simulate) {
			this.func_70296_d();
		}
		// When the request covers the whole slot, the full stack is returned and the slot is
		// emptied; its timestamp is kept.
		if (inventory[slot].stack.func_190916_E() <= amount) {
			ItemStack out = inventory[slot].stack.func_77946_l();
			if (!simulate) {
				inventory[slot].stack = ItemStack.field_190927_a;
			}
			return out;
		}

		if (!simulate) {
			// A partial take, for example 10 from 30, leaves 20 in the slot and returns a copy
			// sized 10.
			inventory[slot].stack.func_190920_e(inventory[slot].stack.func_190916_E() - amount);
		}
		ItemStack out = inventory[slot].stack.func_77946_l();
		out.func_190920_e(amount);
		return out;
	}

	public int getSlotLimit(int slot) {
		// A fixed limit of 64 is reported for every index, including the funnel slot.
		return 64;
	}

	/**
	 * Player-facing inventory that holds the same array reference as the tile entity, so it has no
	 * storage of its own, and forwards change marking to the tile entity.
	 */
	private static class VoidHopperInventory implements IInventory {

		private TileEntityVoidHopper tevh;
		private InventorySlot[] inventory;

		public VoidHopperInventory(TileEntityVoidHopper tevh) {
			this.tevh = tevh;
			this.inventory = tevh.inventory;
		}

		@Override
		public String func_70005_c_() { return "Void Hopper"; }

		@Override
		public boolean func_145818_k_() { return false; }

		@Override
		public ITextComponent func_145748_c_() { return new TextComponentString("Void Hopper"); }

		/**
		 * Reports only the 27 storage slots; the funnel slot exists only in the item handler.
		 */
		public int func_70302_i_() { return inventory.length; }

		public boolean func_191420_l() {
			for (InventorySlot slot : inventory) {
				if (!slot.stack.func_190926_b()) {
					return false;
				}
			}
			return true;
		}

		public ItemStack func_70301_a(int index) {
			// Returns the live stored stack rather than a copy, unlike getStackInSlot.
			return inventory[index].stack;
		}

		/**
		 * Splits off count items as a new copy and lowers the stored stack by the same amount.
		 */
		public ItemStack func_70298_a(int index, int count) {
			ItemStack out = inventory[index].stack.func_77946_l();
			out.func_190920_e(count);
			inventory[index].stack.func_190920_e(inventory[index].stack.func_190916_E() - count);
			return out;
		}

		public ItemStack func_70304_b(int index) {
			ItemStack out = inventory[index].stack.func_77946_l();
			// Swaps in a fresh slot object, which also resets that slot's timestamp to 0, making
			// it the first candidate for replacement.
			inventory[index] = new InventorySlot();
			return out;
		}

		public void func_70299_a(int index, ItemStack stack) {
			inventory[index].stack = stack;
			// Stamps the current time, so a stack placed by hand counts as newest for replacement.
			inventory[index].time = System.currentTimeMillis();
		}

		public int func_70297_j_() { return 64; }

		public void func_70296_d() { tevh.func_70296_d(); }

		public boolean func_70300_a(EntityPlayer player) { return true; }
		public void func_174889_b(EntityPlayer player) {}
		public void func_174886_c(EntityPlayer player) {}

		public boolean func_94041_b(int index, ItemStack stack) { return true; }

		public int func_174887_a_(int id) { return 0; }
		public void func_174885_b(int id, int value) {}
		public int func_174890_g() { return 0; }
		/**
		 * Empties every slot but stamps each with the current time, unlike onBreak, which keeps
		 * the old times.
		 */
		public void func_174888_l() {
			for (InventorySlot slot : inventory) {
				slot.stack = ItemStack.field_190927_a;
				slot.time = System.currentTimeMillis();
			}
		}
	}
}
