// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.util.text;

/**
 * Compared by identity here, while Minecraft's text components are equal when their text, style
 * and siblings match.
 */
public class TextComponentString implements ITextComponent {
	private final String text;
	private final Style style = new Style();

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public Style func_150256_b() {
		return style;
	}

	@Override
	public String func_150260_c() {
		return text;
	}
}
