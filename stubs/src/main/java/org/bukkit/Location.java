// Stand-in of the Bukkit API.
package org.bukkit;

public class Location {
	/**
	 * Bukkit keeps these private behind getters.
	 */
	public World world;
	public double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	@Override
	public String toString() {
		return world.name + " " + x + " " + y + " " + z;
	}
}
