/*
 * Plugin entry point. On enable it registers the chat and ban listeners, binds each command to an
 * executor, then sets up configuration through ConfigManager and ConfigFile.instance.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	
	/**
	 * This is static so other classes can reach the config manager. It stays null until
	 * registerConfig runs.
	 */
	public static ConfigManager fileManager;
	
	
	@Override
    public void onEnable() {
		Bukkit.getServer().getLogger().info(ChatColor.AQUA + "CustomMessages is succesfull enabled");
        registerEvents();
        registerCommand();
		registerConfig();
        
    }
    
    @Override
    public void onDisable() {
    	Bukkit.getServer().getLogger().info(ChatColor.AQUA + "Custommessages disabling....");
        
    }

    public void registerEvents() {
        Bukkit.getPluginManager().registerEvents(new MessageEvents(), this);
		getServer().getPluginManager().registerEvents(new Ban(), this);
        
    }
    
    public void registerCommand() {
    	getCommand("broadcast").setExecutor(new BroadCast());
    	getCommand("gamemode").setExecutor(new Gamemode());
		// Ban holds no fields, so the separate instances for ban, unban and the listener all
		// behave the same.
		getCommand("ban").setExecutor(new Ban());
		getCommand("kick").setExecutor(new KickCommand());
		getCommand("unban").setExecutor(new Ban());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("teleport").setExecutor(new TeleportCommand());
		getCommand("day").setExecutor(new TimeCommand());
		getCommand("night").setExecutor(new TimeCommand());
    }
    
    /**
     * The config is saved and then reloaded before ConfigFile.instance is given the data folder.
     * Listeners and commands registered earlier only touch ConfigFile.instance when they fire.
     */
    public void registerConfig() {
    	fileManager = new ConfigManager();
    	fileManager.setup(this);
		fileManager.saveConfig();
		fileManager.reloadConfig();
		ConfigFile.instance.setup(getDataFolder());
    }
    
}
