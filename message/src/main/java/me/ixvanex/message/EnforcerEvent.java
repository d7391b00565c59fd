/*
 * Bukkit event carrying a player and a Type value. Bukkit finds this event's listeners through the
 * static HandlerList, so getHandlers and getHandlerList must both return it.
 */
package me.ixvanex.message;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Called when a player is punished, with the kind of punishment.
 */
public class EnforcerEvent extends Event {

	/**
	 * One list per event class, shared by every instance.
	 */
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Type type;

	public EnforcerEvent(Player player, Type type) {
		this.player = player;
		this.type = type;
	}

	public Player getPlayer() {
		return player;
	}

	public Type getType() {
		return type;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
