/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. YAML is handed on to SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** A missing file loads empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Map<String, Object> loaded = new Yaml().load(reader);
				if (loaded != null) {
					config.values.putAll(loaded);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
