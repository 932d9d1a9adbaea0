// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** A typed map. A missing key, or one of another type, reads as 0, "" or an empty compound. */
public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	/**
	 * Stores the boxed value itself, while Minecraft wraps each value in its own tag object, such
	 * as NBTTagInt or NBTTagString.
	 */
	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	/**
	 * Takes only a compound here, while Minecraft's form takes a tag of any type.
	 */
	public void func_74782_a(String key, NBTTagCompound value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		return (int) func_74763_f(key);
	}

	public long func_74763_f(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = tags.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/** A deep copy. */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
