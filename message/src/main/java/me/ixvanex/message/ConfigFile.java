package me.ixvanex.message;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The banned players, each name with its reason, kept in bans.yml in the data folder so that a ban
 * lasts over a restart. Names are matched case-sensitively.
 */
public class ConfigFile {

	public static ConfigFile instance = new ConfigFile();

	private File file;
	private FileConfiguration bans;

	public void setup(File dataFolder) {
		file = new File(dataFolder, "bans.yml");
		bans = YamlConfiguration.loadConfiguration(file);
	}

	public boolean isBanned(String name) {
		return bans.contains(name);
	}

	public String getBanReason(String name) {
		return bans.getString(name);
	}

	public void banPlayer(String name, String reason) {
		bans.set(name, reason);
		save();
	}

	public void unbanPlayer(String name) {
		bans.set(name, null);
		save();
	}

	private void save() {
		try {
			bans.save(file);
		} catch (IOException ex) {
			// As in MessagesConfig, a failed write is only logged; the ban still holds until a restart.
			Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Could not save bans to " + file, ex);
		}
	}
}
