// Stand-in for Bukkit's API (see the README): a world's name and time of day.
package org.bukkit;

public class World {

	private final String name;
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		System.out.println(name + "'s time is now " + time);
	}
}
