// Stand-in of the Bukkit API: the players online and the worlds loaded, by name.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Bukkit {
	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, World> worlds = new HashMap<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
