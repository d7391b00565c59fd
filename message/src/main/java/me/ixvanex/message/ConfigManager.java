package me.ixvanex.message;

/**
 * The messages file as Main sets it up. It hands on to MessagesConfig, which holds the file.
 */
public class ConfigManager {

	/**
	 * Loads the file and fills in its defaults, before Utils is first touched.
	 */
	public void setup(Main plugin) {
		MessagesConfig.load();
	}

	public void saveConfig() {
		MessagesConfig.save();
	}

	public void reloadConfig() {
		MessagesConfig.reload();
	}
}
