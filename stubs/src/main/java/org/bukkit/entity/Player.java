// Stand-in of the Bukkit API: an online player, whose messages and changes are printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final String name;
	public final List<String> messages = new ArrayList<>();
	/**
	 * A public field here; Bukkit has getFireTicks.
	 */
	public int fireTicks;
	private final boolean op;
	private Location location;
	private int level;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		System.out.println(name + " burns for " + ticks + " ticks");
	}

	public Location getLocation() {
		return new Location(location.world, location.x, location.y, location.z);
	}

	/**
	 * Returns nothing, unlike Bukkit's teleport, which returns whether it succeeded.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println(name + " is now at " + to);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		System.out.println(name + " is now level " + level);
	}

	public World getWorld() {
		return location.world;
	}
}
