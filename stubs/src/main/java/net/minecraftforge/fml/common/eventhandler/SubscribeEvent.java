// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a public method of one event parameter as a listener. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
