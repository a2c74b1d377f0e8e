// Stand-in of the Bukkit API: the block at one spot of a world.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public void setTypeId(int id) {
		location.world.blocks.put(location.toString(), id);
		System.out.println("block " + id + " set at " + location);
	}
}
