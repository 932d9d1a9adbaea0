/*
 * Wraps a Log4j logger so that each message carries the mod's prefix. The format overloads build
 * the text with String.format before adding the prefix. Messages go out at debug and info level
 * only.
 */
package com.ralravel.forge.minicraft.logger;

import org.apache.logging.log4j.Logger;

/**
 * Simple logger implementation.
 */
public class ModLogger {

	private static final String PREFIX = "[minicraft] ";

	private Logger logger;

	public ModLogger(Logger logger) {
		this.logger = logger;
	}

	public void debug(String msg) {
		logger.debug(PREFIX + msg);
	}

	public void debug(String format, Object... args) {
		logger.debug(PREFIX + String.format(format, args));
	}

	public void info(String msg) {
		logger.info(PREFIX + msg);
	}

	public void info(String format, Object... args) {
		logger.info(PREFIX + String.format(format, args));
	}

}
