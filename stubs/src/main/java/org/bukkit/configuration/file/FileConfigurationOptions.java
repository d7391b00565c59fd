// Stand-in for Bukkit's API (see the README): the header and whether the defaults are saved too.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private String header;
	private boolean copyDefaults;

	public String header() {
		return header;
	}

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
