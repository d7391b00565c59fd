// Stand-in for Bukkit's API (see the README): the cause of an entity's damage.
package org.bukkit.event.entity;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityDamageEvent extends Event {

	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, VOID, LAVA, LIGHTNING, DROWNING, FIRE, ENTITY_EXPLOSION, STARVATION, FALL,
		SUFFOCATION, WITHER, MAGIC, THORNS
	}

	private static final HandlerList handlers = new HandlerList();
	private final DamageCause cause;

	/**
	 * Holds only the cause; Bukkit's event also holds the entity and damage.
	 */
	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
