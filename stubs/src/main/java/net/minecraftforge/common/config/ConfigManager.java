// Stand-in for Forge 1.12.2, see README.md.
package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

public class ConfigManager {
	private static final List<Class<?>> CONFIGS = new ArrayList<>();

	/** Called by the loader for each @Config class that it finds. */
	public static void register(Class<?> config) {
		CONFIGS.add(config);
	}

	/**
	 * Reads each @Config class of the mod from its file into its static fields: one "field=value"
	 * line a setting, maybe after a type prefix such as "B:"; a String[] is comma-separated. A
	 * missing file or key leaves the field as it is.
	 */
	public static void sync(String modid, Config.Type type) {
		try {
			for (Class<?> config : CONFIGS) {
				Config annotation = config.getAnnotation(Config.class);
				File file = new File(Loader.configDir, (annotation.name().isEmpty() ? modid : annotation.name()) + ".cfg");
				if (!annotation.modid().equals(modid) || !file.exists())
					continue;
				for (String line : Files.readAllLines(file.toPath())) {
					String[] setting = line.trim().replaceFirst("^[A-Z]:", "").split("=", 2);
					for (Field field : config.getFields())
						if (setting.length == 2 && field.getName().equals(setting[0].trim()))
							field.set(null, parse(field.getType(), setting[1].trim()));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Could not read the config of " + modid, e);
		}
	}

	private static Object parse(Class<?> type, String value) {
		if (type == boolean.class)
			return Boolean.parseBoolean(value);
		if (type == int.class)
			return Integer.parseInt(value);
		return type == String[].class ? value.split("\\s*,\\s*") : value;
	}
}
