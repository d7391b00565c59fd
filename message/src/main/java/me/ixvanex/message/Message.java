/*
 * Bukkit plugin entry point that, when enabled, makes sure a config.yml exists in the plugin's
 * data folder, registers a MessageEvents listener, and loads configured message texts into public
 * static fields. The fields are static so other classes can read them without holding the plugin
 * instance. They stay null until onEnable runs and are reloaded only when the plugin is enabled
 * again.
 */
package me.ixvanex.message;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Message extends JavaPlugin{
	
    /**
     * Each field holds the raw text read from config.yml under its matching key. A field is null
     * when that key is missing from the file.
     */
    public static String joinMessage;
    public static String quitMessage;
    public static String motdMessage;
    public static String deathMessage;
    public static String deathMessagebyplayer;
    public static String deathMessagebyprojectile;
    public static String deathMessagebyLava;
    public static String deathMessagebylighting;
    public static String deathMessagebydrowning;
    public static String deathMessagebyfire;
    public static String deathMessagebyexplosion;
    public static String deathMessagebystarving;
    public static String deathMessagebyfalldamage;
    public static String deathMessagebysuffocation;
    public static String deathMessagebywither;
    public static String deathMessagebymagic;
    public static String deathMessagebyvoid;
    public static String deathMessagebythorns;
    public static String deathMessagebyzombie;
    public static String sleepMessage;
    public static String kickMessage;

    @Override
    public void onEnable() {
        // Copies the bundled default only when no file exists yet, so a config the server owner
        // has edited is never overwritten.
        if (!new File(this.getDataFolder(), "config.yml").exists()) {
            this.saveResource("config.yml", false);
        }
        System.out.println("Enabling JoinMessage....");

        Bukkit.getPluginManager().registerEvents(new MessageEvents(), this);

        // getConfig() loads config.yml from the data folder on its first call, so it must come
        // after the copy above to see the file. Keys must match the YAML paths exactly, including
        // the spaces in these three.
        Message.joinMessage = this.getConfig().getString("Set the join message");
        Message.quitMessage = this.getConfig().getString("Set the quit message");
        Message.motdMessage = this.getConfig().getString("Set the motd message");
        Message.deathMessage = this.getConfig().getString("deathmessage");
        Message.deathMessagebyplayer = this.getConfig().getString("deathmessagebyplayer");
        Message.deathMessagebyprojectile = this.getConfig().getString("deathmessagebyprojectile");
        Message.deathMessagebyLava = this.getConfig().getString("deathmessagebylava");
        Message.deathMessagebylighting = this.getConfig().getString("deathmessagebylighting");
        Message.deathMessagebydrowning = this.getConfig().getString("deathmessagebydrowning");
        Message.deathMessagebyfire = this.getConfig().getString("deathmessagebyfire");
        Message.deathMessagebyfalldamage = this.getConfig().getString("deathmessagebyfalldamage");
        Message.deathMessagebyexplosion = this.getConfig().getString("deathmessagebyexplosion");
        Message.deathMessagebystarving = this.getConfig().getString("deathmessagebystarving");
        Message.deathMessagebysuffocation = this.getConfig().getString("deathmessagebysuffocation");
        Message.deathMessagebywither = this.getConfig().getString("deathmessagebywither");
        Message.deathMessagebymagic = this.getConfig().getString("deathmessagebymagic");
        Message.deathMessagebyvoid = this.getConfig().getString("deathmessagebyvoid");
        Message.deathMessagebythorns = this.getConfig().getString("deathmessagebythorns");
        Message.deathMessagebyzombie = this.getConfig().getString("deathmessagebyzombie");
        Message.sleepMessage = this.getConfig().getString("sleepmessage");
        Message.kickMessage = this.getConfig().getString("kickmessage");

        // Only six of the loaded messages are logged, at CONFIG level, so they appear only when
        // the logger is set to show that level.
        Bukkit.getLogger().log(Level.CONFIG, Message.joinMessage);
        Bukkit.getLogger().log(Level.CONFIG, Message.quitMessage);
        Bukkit.getLogger().log(Level.CONFIG, Message.motdMessage);
        Bukkit.getLogger().log(Level.CONFIG, Message.deathMessage);
        Bukkit.getLogger().log(Level.CONFIG, Message.deathMessagebyplayer);
        Bukkit.getLogger().log(Level.CONFIG, Message.kickMessage);
    }

    @Override
    public void onDisable() {
        System.out.println("Disabling JoinMessage....");
    }
    
}
