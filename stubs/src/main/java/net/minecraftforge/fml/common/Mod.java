// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The class that the loader constructs as a mod. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();

	String name() default "";

	String version() default "";

	/** A method of the mod that the loader calls with the FML event of its parameter's type. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {}
}
