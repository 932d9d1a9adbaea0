// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.util.text;

public interface ITextComponent {
	Style func_150256_b();

	String func_150260_c();
}
