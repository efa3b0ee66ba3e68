// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * A value that is not a boolean gives false here, where Bukkit falls back to the default.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path, true));
	}

	public String getString(String path) {
		return Objects.toString(get(path, true), null);
	}

	public void save(File file) throws IOException {
		if(copyDefaults)
			defaults.forEach((path, value) -> {
				if(get(path, false) == null) {
					Map<String, Object> section = root;
					String[] keys = path.split("\\.");
					for(int i = 0; i < keys.length - 1; i++)
						section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
					section.put(keys[keys.length - 1], value);
				}
			});
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}

	private Object get(String path, boolean orDefault) {
		Object value = root;
		for(String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value == null && orDefault ? defaults.get(path) : value;
	}
}
