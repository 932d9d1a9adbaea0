// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}

	/**
	 * There is no parent style here, so an unset color gives null, while Minecraft falls back to
	 * the parent style's color.
	 */
	public TextFormatting func_150215_a() {
		return color;
	}
}
