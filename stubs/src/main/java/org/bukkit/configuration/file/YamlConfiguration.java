// Stand-in for Bukkit's API (see the README): a FileConfiguration kept as YAML, by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	protected String saveToString(Map<String, Object> saved) {
		StringBuilder text = new StringBuilder();
		if (options().header() != null) {
			for (String line : options().header().split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return text.append(new Yaml(dumper).dump(saved)).toString();
	}

	/** Reads the file; a missing or unreadable one gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Map<?, ?> loaded = new Yaml().load(in);
				if (loaded != null) {
					// Nested maps stay as plain Map values under their top-level key, unlike
					// Bukkit, which turns them into configuration sections.
					for (Map.Entry<?, ?> entry : loaded.entrySet()) {
						config.set(String.valueOf(entry.getKey()), entry.getValue());
					}
				}
			} catch (IOException | RuntimeException ex) {
				Logger.getLogger(YamlConfiguration.class.getName()).log(Level.SEVERE, "Cannot load " + file, ex);
			}
		}
		return config;
	}
}
