// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;

/** A count of one item, with an optional tag. A stack with no item or no count is empty, of air. */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private static final Item AIR = new ItemBlock(Blocks.field_150350_a);

	private final Item item;
	private int count;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return func_190926_b() ? AIR : item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public int func_77976_d() {
		return item.getItemStackLimit(this);
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	/** Same item, counts aside; two empty stacks are equal. */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a.func_190926_b() ? b.func_190926_b() : !b.func_190926_b() && a.item == b.item;
	}

	/** Same tag, or both empty. */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() && b.func_190926_b();
		return Objects.equals(a.tag, b.tag);
	}
}
