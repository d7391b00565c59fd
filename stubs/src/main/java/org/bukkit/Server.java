// Stand-in for the Bukkit server (see the README): one world, the online players, one plug-in
// loaded from its plugin.yml, and what a player's login, join, quit and death set off.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final World world = new World("world");
	public final CommandSender console = new CommandSender("CONSOLE", true);
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** The online player of that name, case ignored, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	/** Sends the message to every online player and the console. */
	public int broadcastMessage(String message) {
		for (Player player : new ArrayList<>(players.values())) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size() + 1;
	}

	/** Makes this the running server, reads plugin.yml through the loader, and enables its main class. */
	public JavaPlugin enable(ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IOException("No plugin.yml");
			}
			description = new Yaml().load(in);
		}
		Bukkit.setServer(this);
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
		HandlerList.unregisterAll();
	}

	/** NAME logs in and joins at x y z; null when a listener refuses the login. */
	public Player join(String name, double x, double y, double z) {
		Player player = new Player(name, new Location(world, x, y, z));
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			System.out.println(name + "'s login was refused: " + login.getKickMessage());
			return null;
		}
		players.put(name.toLowerCase(Locale.ROOT), player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		pluginManager.callEvent(join);
		broadcastIfSet(join.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		players.remove(player.getName().toLowerCase(Locale.ROOT));
		PlayerQuitEvent quit = new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game");
		pluginManager.callEvent(quit);
		broadcastIfSet(quit.getQuitMessage());
	}

	/** The player dies of the cause, killed by the killer when it is not null. */
	public void die(Player player, EntityDamageEvent.DamageCause cause, Player killer) {
		player.setLastDamageCause(new EntityDamageEvent(cause));
		player.killer = killer;
		PlayerDeathEvent death = new PlayerDeathEvent(player, player.getName() + " died");
		pluginManager.callEvent(death);
		broadcastIfSet(death.getDeathMessage());
	}

	/** Runs a command line, without its slash; an executor that throws is logged. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException ex) {
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", ex);
			return false;
		}
	}

	private void broadcastIfSet(String message) {
		if (message != null && !message.isEmpty()) {
			broadcastMessage(message);
		}
	}
}
