/*
 * Keeps one shared YAML configuration of chat message templates in static fields, backed by a file
 * at a fixed path under plugins/CustomMessages. load() gets the configuration through getConfig(),
 * which calls reload() on first use to set the file and parse it. load() then registers a default
 * text for each key, turns on copying of defaults and writes the file with save(). Keys are plain
 * English phrases, and values use '&' color codes plus brace placeholders such as {PLAYER}, which
 * callers replace before sending.
 */
package me.ixvanex.message;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class MessagesConfig
{
  
  /**
   * Stays null until reload() runs; every caller shares this one object through getConfig().
   */
  private static FileConfiguration config = null;
  /**
   * Set once by the first reload() and never changed after that, so every later reload and save
   * uses the same path.
   */
  private static File configFile = null;
  
  /**
   * Utils copies its values when its class is first initialized, so the defaults added here only
   * reach those fields if load() runs before Utils is first used.
   */
  public static void load()
  {     
    config = getConfig();
    config.options().header("##########################################"
            + "\n" + "#]|I{\u00e2\u20ac\u00a2------\u00c2\u00bb [ Messages ] \u00c2\u00ab------\u00e2\u20ac\u00a2}I|[#"
            + "\n" + "##########################################");
    
    // A default only fills a key the file lacks, so text an admin has edited in the file takes
    // precedence; {PLAYER} is left for callers to replace.
    config.addDefault("Set the quit message", "&4-&3{PLAYER}&8 Had leaved the server!");
    config.addDefault("Set the join message", "&a+&3{PLAYER}&8 Has joined the server!");
    config.addDefault("Set the motd message", "&8Welcome back &3{PLAYER}&8!");
    config.addDefault("deathmessage", "&8The player &3{PLAYER} &8 has just died.");
    config.addDefault("deathmessage by player", "&8The player &3{PLAYER} &8 is killed by  &4{KILLER}&8!");
    config.addDefault("deathmessage by projectile", "&8The player &3{PLAYER} &8 is killed by a arrow from &4{KILLER}&8!");
    config.addDefault("deathmessage by lava", "&8The player &3{PLAYER} &8died in lava!");
    config.addDefault("deathmessage by lighting", "&8The player &3{PLAYER} &8died by lightning!");
    config.addDefault("deathmessage by drowning", "&8The player &3{PLAYER} &8drowned");
    config.addDefault("deathmessage by fire", "&8The player &3{PLAYER} &8died from fire!");
    config.addDefault("deathmessage by starving", "&8The player &3{PLAYER} &8 starved hunger!");
    config.addDefault("deathmessage by explosion", "&8The player &3{PLAYER} &8Blew up!");
    config.addDefault("deathmessage by falldamage", "&8The player &3{PLAYER} &8died by falldamage!");
    config.addDefault("deathmessage by suffocation", "&8The player &3{PLAYER} &8 suffocatated!");
    config.addDefault("deathmessage by wither", "&8The player &3{PLAYER} &8 withed away!");
    config.addDefault("deathmessage by magic", "&8The player &3{PLAYER} &8was killed by magic!");
    config.addDefault("deathmessage by void", "&8The player &3{PLAYER} &8jumped into the void noob!");
    config.addDefault("deathmessage by thorns", "&8The player &3{PLAYER} &8 has died from thorns!");
    config.addDefault("deathmessage by zombie", "&8The player &3{PLAYER}&8 was killed by a &4Monster!");
    config.addDefault("Gamemode creative message", "&8Your gamemode has changed to &3creative.");
    config.addDefault("Gamemode adventure message", "&8Your gamemode has changed to &3adventure.");
    config.addDefault("Gamemode survival message", "&8Your gamemode has changed to &3survival.");
    config.addDefault("Gamemode spectator message", "&8Your gamemode has changed to &3spectator.");
    config.addDefault("Broadcast prefix", "&8[&3BroadCast&8]: &8");
    config.addDefault("Ban message", "&8The player &4{BANNED} &8is banned by &3{BANNER} &8for: {REASON}");
    config.addDefault("Ban show message", "&8You have been banned by: &3{BANNER} &8reason: &4{REASON}");
    config.addDefault("kick message", "&8The player &4{PLAYER} &8was kicked by &3{KICKER} &8for: &3{REASON}");
    config.addDefault("No permission message", "&cYou don't have the permission &4{PERMISSION} &cto use this command!");
    config.addDefault("Confirm player banned", "&8You succesfully banned &4{TARGET} &8for: &3{REASON}");
    config.addDefault("Confirm player unbanned", "&8You succesfully unbanned &4{TARGET}");
    config.addDefault("Fly turned on message", "&8Your fly has turned &3on");
    config.addDefault("Fly turned off message", "&8Your fly has turned &4off");
    config.addDefault("Teleport message sender", "&8You have teleported to: &3{TARGET}");
    config.addDefault("Teleport message to teleported player", "&8You have teleported to: &3{TARGET}");
    config.addDefault("Teleport message to the player where's been teleported", "&3{TARGET}&8, Has been teleported to you!");
    config.addDefault("Day time message", "&8The time has been changed to &3Day&8!");
    config.addDefault("Night time message", "&8The time has been changed to &3Night&8!");
    
    // With copying on, the save below also writes every default key that is missing from the file,
    // so a fresh install ends up with a complete file.
    config.options().copyDefaults(true);
    
    // This runs after all defaults are registered, so one write stores the header and every key.
    save();
  }
  
  /**
   * Parses the file into a new object that replaces the old one, which drops defaults added by
   * load() until load() runs again; the path is resolved against the server's working directory.
   */
  public static void reload()
  { 
    if (configFile == null)
    {
      configFile = new File("plugins/CustomMessages/message.yml");
    }
    config = YamlConfiguration.loadConfiguration(configFile);
  
  }
  /**
   * Lazily parses the file on the first call, so callers never see null here.
   */
  public static FileConfiguration getConfig()
  {
    if (config == null)
    {
      reload();
    }
    return config;
  }
  
  public static void save()
  {
    // A save before any reload has nothing to write, so it returns quietly.
    if ((config == null) || (configFile == null))
    {
      return;
    }
    try
    {
      config.save(configFile);
    }
    catch (IOException ex)
    {
      // The error is logged and not rethrown, so load() finishes even when the file can't be
      // written.
      Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Could not save configFile to " + configFile, ex);
    }
  }
}
