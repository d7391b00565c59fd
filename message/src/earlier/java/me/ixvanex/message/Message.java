/*
 * Serves as the plugin entry point: on enable it makes sure a config.yml exists in the data
 * folder, registers the MessageEvents listener, and copies each message template from the config
 * into a public static field. MessageEvents reads those fields whenever an event fires, so they
 * act as global state shared between the two classes. The fields are set when onEnable runs, so a
 * config edit shows up only once onEnable runs again.
 */
package me.ixvanex.message;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Message extends JavaPlugin {
	/**
	 * Each field holds a raw template string as written in the config, with & colour codes and
	 * placeholders such as {PLAYER} still untranslated; the listener does the substitution for
	 * each event.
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
	public static String creativeMessage;
	public static String adventureMessage;
	public static String spectatorMessage;
	public static String survivalMessage;


	@Override
	public void onEnable() {
		 // The existence check plus the false overwrite flag means the bundled default is copied
		 // only on first start, so an edited file is never replaced.
		 if (!new File(getDataFolder(), "config.yml").exists()) {
	            saveResource("config.yml", false);
		 }
		System.out.println("Enabling JoinMessage....");
		Bukkit.getPluginManager().registerEvents(new MessageEvents(), this);
		// Config keys must match config.yml exactly: some are spaced phrases like this one, others
		// are lowercase run-together words, and the field names do not always match their key's
		// case.
		joinMessage = this.getConfig().getString("Set the join message");
		quitMessage = this.getConfig().getString("Set the quit message");
		motdMessage = this.getConfig().getString("Set the motd message");
		deathMessage = this.getConfig().getString("deathmessage");
		deathMessagebyplayer = this.getConfig().getString("deathmessagebyplayer");
		deathMessagebyprojectile = this.getConfig().getString("deathmessagebyprojectile");
		deathMessagebyLava = this.getConfig().getString("deathmessagebylava");
		deathMessagebylighting = this.getConfig().getString("deathmessagebylighting");
		deathMessagebydrowning = this.getConfig().getString("deathmessagebydrowning");
		deathMessagebyfire = this.getConfig().getString("deathmessagebyfire");
		deathMessagebyfalldamage = this.getConfig().getString("deathmessagebyfalldamage");
		deathMessagebyexplosion = this.getConfig().getString("deathmessagebyexplosion");
		deathMessagebystarving = this.getConfig().getString("deathmessagebystarving");
		deathMessagebysuffocation = this.getConfig().getString("deathmessagebysuffocation");
		deathMessagebywither = this.getConfig().getString("deathmessagebywither");
		deathMessagebymagic = this.getConfig().getString("deathmessagebymagic");
		deathMessagebyvoid = this.getConfig().getString("deathmessagebyvoid");
		deathMessagebythorns = this.getConfig().getString("deathmessagebythorns");
		deathMessagebyzombie = this.getConfig().getString("deathmessagebyzombie");
		sleepMessage = this.getConfig().getString("sleepmessage");
		kickMessage = this.getConfig().getString("kickmessage");
		creativeMessage = this.getConfig().getString("Gamemode creative message");
		survivalMessage = this.getConfig().getString("Gamemode survival message");
		adventureMessage = this.getConfig().getString("Gamemode adventure message");
		spectatorMessage = this.getConfig().getString("Gamemode spectator message");

		Bukkit.getLogger().log(Level.CONFIG, joinMessage);
		Bukkit.getLogger().log(Level.CONFIG, quitMessage);
		Bukkit.getLogger().log(Level.CONFIG, motdMessage);
		Bukkit.getLogger().log(Level.CONFIG, deathMessage);
		Bukkit.getLogger().log(Level.CONFIG, deathMessagebyplayer);
		Bukkit.getLogger().log(Level.CONFIG, kickMessage);
		// Runs as the console sender and turns off the sendCommandFeedback game rule on each
		// enable, so command result text stops being shown to players.
		Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "gamerule sendCommandFeedback false");




	}

	@Override
	public void onDisable() {
		System.out.println("Disabling JoinMessage....");
	}


}
