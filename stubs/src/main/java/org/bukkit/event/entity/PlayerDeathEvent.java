// Stand-in for Bukkit's API (see the README): a player dies; the death message is broadcast after.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDeathEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private String deathMessage;

	/**
	 * Takes only the player and message; Bukkit's also takes drops and experience.
	 */
	public PlayerDeathEvent(Player player, String deathMessage) {
		this.player = player;
		this.deathMessage = deathMessage;
	}

	public Player getEntity() {
		return player;
	}

	public EntityType getEntityType() {
		return EntityType.PLAYER;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
