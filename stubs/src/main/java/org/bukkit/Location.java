// Stand-in for Bukkit's API (see the README): a fixed place in a world.
package org.bukkit;

public class Location {

	private final World world;
	private final double x;
	private final double y;
	private final double z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	@Override
	public String toString() {
		return "Location{world=" + world.getName() + ",x=" + x + ",y=" + y + ",z=" + z + "}";
	}
}
