// Stand-in of the Bukkit API: a world's spawn point, the blocks set and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	public final String name;
	public final Map<String, Integer> blocks = new HashMap<>();
	public final List<String> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public void spawn(Location location, Class<?> type) {
		entities.add(type.getSimpleName() + " at " + location);
		System.out.println(name + ": " + type.getSimpleName() + " spawned at " + location);
	}

	public Block getBlockAt(Location location) {
		return new Block(new Location(this, Math.floor(location.x), Math.floor(location.y), Math.floor(location.z)));
	}
}
