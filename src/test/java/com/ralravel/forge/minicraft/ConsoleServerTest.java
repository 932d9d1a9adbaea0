/*
 * Runs the server's main method with three console lines on standard input and standard output
 * captured, as a real start would. It expects the mod's load line first, then one output line per
 * command, in input order.
 */
package com.ralravel.forge.minicraft;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

/** The start: the console server with the mod, fed console lines on standard input. */
public class ConsoleServerTest {
	@Test
	public void consoleLinesRunAsCommands() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Replaced before main so every line it prints is captured; autoflush keeps none back.
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream("whattime\nwt world\nhat\n".getBytes()));
		Loader.configDir = new File("target");
		MinecraftServer.main(new String[] { "target/classes" });
		String[] lines = out.toString().split("\r?\n");
		assertTrue(lines[0], lines[0].endsWith("[minicraft] Minicraft v1.4.1 initializing..."));
		assertArrayEquals(new String[] { "0", "1", "This command must be run by a player." }, new String[] { lines[1], lines[2], lines[3] });
	}
}
