// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** Loads mods the way Forge does. */
public class Loader {
	public static File configDir = new File("config");
	/** The modid of the mod being loaded; a registry name with no domain gets it. */
	public static String activeModId;
	private static final List<Object> MODS = new ArrayList<>();

	/**
	 * Loads the mods in a jar or class folder for that side: reads their @Config classes,
	 * constructs each @Mod class and fills its @SidedProxy fields, then runs preInit, the block
	 * and item registry events, init and postInit.
	 */
	public static void load(File source, Side side) throws Exception {
		ClassLoader classLoader = new URLClassLoader(new URL[] { source.toURI().toURL() }, Loader.class.getClassLoader());
		List<String> files = new ArrayList<>();
		if (source.isDirectory())
			try (Stream<Path> paths = Files.walk(source.toPath())) {
				paths.forEach(path -> files.add(source.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
			}
		else
			try (JarFile jar = new JarFile(source)) {
				jar.stream().forEach(entry -> files.add(entry.getName()));
			}
		List<Class<?>> mods = new ArrayList<>();
		for (String file : files) {
			if (!file.endsWith(".class"))
				continue;
			Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, classLoader);
			if (type.isAnnotationPresent(Config.class))
				ConfigManager.register(type);
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
		}
		for (Class<?> type : mods) {
			activeModId = type.getAnnotation(Mod.class).modid();
			ConfigManager.sync(activeModId, Config.Type.INSTANCE);
			for (Field field : type.getFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, classLoader).newInstance());
			}
			MODS.add(type.newInstance());
		}
		fire(new FMLPreInitializationEvent());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
	}

	/** Calls each mod's @Mod.EventHandler methods that take this event. */
	public static void fire(Object event) throws Exception {
		for (Object mod : MODS) {
			activeModId = mod.getClass().getAnnotation(Mod.class).modid();
			for (Method method : mod.getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
		}
	}
}
