// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
			Map<String, Object> values = file.isFile() ? new Yaml().load(Files.readString(file.toPath())) : null;
			if(values != null)
				config.root = values;
		} catch(IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
