// Stand-in for Bukkit's API (see the README).
package org.bukkit.entity;

public enum EntityType {
	PLAYER
}
