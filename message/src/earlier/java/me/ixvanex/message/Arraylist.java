/*
 * Keeps, in a shared static field, the name of a given ambient entity's monster type.
 */
package me.ixvanex.message;

import net.minecraft.server.v1_11_R1.EntityAmbient;

import org.bukkit.event.EventHandler;

public class Arraylist {

	public static String zombie;

	@EventHandler
	public void onZombie(EntityAmbient e) {
		zombie = e.getMonsterType().name();
	}

}
