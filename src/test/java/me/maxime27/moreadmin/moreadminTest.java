/*
 * Exercises the moreadmin command handler against the Bukkit stubs, with no server running. Each
 * test instance registers two worlds, plus op Alice and non-op Bob at world 1.5 70 -2, in the
 * static Bukkit maps. JUnit builds a new instance per test and the same names are put again, so
 * every test starts from fresh objects. run turns a typed line into an onCommand call, and the
 * asserts then read the state the stubs recorded.
 */
package me.maxime27.moreadmin;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class moreadminTest {
	private final moreadmin plugin = new moreadmin();
	private final World world = charge("world"), nether = charge("nether");
	/**
	 * Must stay after world: join reads that field, which would still be null if it were declared
	 * later.
	 */
	private final Player alice = join("Alice", true), bob = join("Bob", false);

	private World charge(String name) {
		Bukkit.worlds.put(name, new World(name));
		return Bukkit.getWorld(name);
	}

	private Player join(String name, boolean op) {
		Bukkit.players.put(name, new Player(name, op, new Location(world, 1.5, 70, -2)));
		return Bukkit.getPlayer(name);
	}

	private boolean run(CommandSender sender, String line) {
		String[] mots = line.split(" ");
		// The first word is both command name and label, and the rest become the args, an empty
		// array for a bare line such as "levelup".
		return plugin.onCommand(sender, new Command(mots[0]), mots[0], Arrays.copyOfRange(mots, 1, mots.length));
	}

	@Test
	public void fire() {
		run(alice, "fire Bob 40");
		assertEquals(40, bob.fireTicks);
		run(alice, "fire Bob");
		// With no tick count, fire uses 300.
		assertEquals(300, bob.fireTicks);
	}

	@Test
	public void swap() {
		bob.teleport(new Location(nether, 5, 6, 7));
		run(alice, "swap Bob");
		assertEquals("nether 5.0 6.0 7.0", alice.getLocation().toString());
		assertEquals("world 1.5 70.0 -2.0", bob.getLocation().toString());
	}

	@Test
	public void levelAndLevelup() {
		run(alice, "level 5 Bob");
		run(alice, "levelup Bob 3");
		// level sets 5, then levelup adds 3, so 5 + 3 = 8.
		assertEquals(8, bob.getLevel());
		run(alice, "levelup");
		// Without a target, levelup raises the sender, here Alice from 0 to 1.
		assertEquals(1, alice.getLevel());
	}

	@Test
	public void endcrystal() {
		run(alice, "endcrystal");
		assertEquals(Arrays.asList("EnderCrystal at world 1.5 70.0 -2.0"), world.entities);
		// The crystal spawns at Alice's exact spot, but the block goes at the floored one, so 1.5
		// becomes 1.0.
		assertEquals(7, (int) world.blocks.get("world 1.0 70.0 -2.0"));
	}

	@Test
	public void tpworldAndTpsame() {
		run(StandInServer.console, "tpworld nether Bob");
		assertEquals("nether 0.0 64.0 0.0", bob.getLocation().toString());
		run(StandInServer.console, "tpsame world Bob");
		// Bob was at the nether spawn 0 64 0, so tpsame keeps those coordinates and changes only
		// the world.
		assertEquals("world 0.0 64.0 0.0", bob.getLocation().toString());
		run(alice, "tpsame nether");
		assertEquals("nether 1.5 70.0 -2.0", alice.getLocation().toString());
		run(alice, "tpworld world");
		assertEquals("world 0.0 64.0 0.0", alice.getLocation().toString());
	}

	private void expect(Player sender, String line, String message) {
		assertTrue(run(sender, line));
		// remove(0) consumes the message, so each call checks the next one the sender got, in
		// order.
		assertEquals(ChatColor.RED + message, sender.messages.remove(0));
	}

	@Test
	public void guards() {
		for (String line : new String[] { "fire Alice", "swap Alice", "level 1", "levelup", "endcrystal", "tpworld nether", "tpsame nether" }) {
			expect(bob, line, "You don't have permission to do that.");
		}
		// Wrong argument counts return false, which StandInServer answers with the usage line.
		for (String line : new String[] { "fire", "swap", "level", "levelup a b c", "endcrystal 1 2", "tpworld", "tpsame a b c" }) {
			assertFalse(run(alice, line));
		}
		for (String line : new String[] { "fire Carol", "swap Carol", "level 1 Carol", "levelup Carol", "tpworld nether Carol", "tpsame nether Carol" }) {
			expect(alice, line, "Error : Player not found.");
		}
		expect(alice, "swap Bob Carol", "Error : Second player not found.");
		expect(alice, "tpworld mars", "Error : World not found");
		expect(alice, "tpsame mars", "Error : World not found");
	}
}
