// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A class whose static fields are settings, read from config/<name>.cfg (name defaults to the modid). */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String modid();

	String name() default "";

	String category() default "general";

	enum Type { INSTANCE }

	@interface Comment {
		String[] value();
	}

	@interface RangeInt {
		int min() default Integer.MIN_VALUE;

		int max() default Integer.MAX_VALUE;
	}

	@interface RequiresMcRestart {}
}
