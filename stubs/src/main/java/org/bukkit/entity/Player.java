// Stand-in for Bukkit's API (see the README): an online player. Each change is printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player extends CommandSender {

	/** The player who dealt the last damage, or null. */
	public Player killer;
	/** The reason of the last kick, or null. */
	public String kickMessage;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private EntityDamageEvent lastDamageCause;

	public Player(String name, Location location) {
		super(name, false);
		this.location = location;
	}

	public Player getPlayer() {
		return this;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(getName() + " is now at " + location);
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		System.out.println(getName() + "'s game mode is now " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		System.out.println(getName() + (flight ? " may fly now" : " may no longer fly"));
	}

	/** The player leaves the server with this reason. */
	public void kickPlayer(String message) {
		kickMessage = message;
		System.out.println(getName() + " was kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}

	public Player getKiller() {
		return killer;
	}
}
