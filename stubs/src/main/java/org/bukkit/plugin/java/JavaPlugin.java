// Stand-in for Bukkit's API (see the README): a plug-in's main class, set up from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server once it has made the plug-in, with plugin.yml as read. */
	public final void init(Server server, Map<?, ?> description) {
		this.server = server;
		dataFolder = new File("plugins", (String) description.get("name"));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<?, ?> entry : declared.entrySet()) {
				Map<?, ?> command = (Map<?, ?>) entry.getValue();
				Object usage = command == null ? null : command.get("usage");
				String name = entry.getKey().toString();
				commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name, usage == null ? "" : usage.toString()));
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** The command of that name in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	/** config.yml in the data folder, read once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/** Copies a file of the plug-in's jar into the data folder, unless it is there and replace is false. */
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File(dataFolder, resourcePath);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			if (in == null) {
				throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
			}
			if (replace || !out.exists()) {
				out.getAbsoluteFile().getParentFile().mkdirs();
				Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException ex) {
			server.getLogger().log(Level.SEVERE, "Could not save " + out, ex);
		}
	}
}
