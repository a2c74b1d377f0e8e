/*
 * Handles seven operator-only admin commands through one dispatcher: setting a player on fire,
 * swapping two players' positions, setting or raising an experience level, spawning an ender
 * crystal over a replaced block, and sending a player to another world's spawn or to the same
 * coordinates there. Each branch checks operator status first, then the argument count, then
 * parses numbers and looks up players or worlds before acting. Returning false for a wrong
 * argument count or an unparsable number lets Bukkit show the command's usage, while returning
 * true after a red error message suppresses it. When the player argument is omitted, most branches
 * fall back to the sender if the sender is a player.
 */
package me.maxime27.moreadmin;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class moreadmin extends JavaPlugin {

	/**
	 * Writes to the logger named Minecraft, which every user of java.util.logging with that name
	 * shares.
	 */
	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onEnable() {
		log.info("MoreAdmin version 1.0.0 Enabled !");
		log.info("Now you can burn your world :)");
	}
	
	@Override
	public void onDisable() {
		log.info("MoreAdmin Disabled !");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		/************* Fire Command ******************/
		if (cmd.getName().equalsIgnoreCase("fire")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			// Takes one or two arguments: the target's name, then an optional duration in ticks.
			if (args.length < 1 || args.length > 2) {
				return false;
			}
			Player cible = Bukkit.getPlayer(args[0]);
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			}
			if (args.length > 1) {
				int temps;
				try {
					temps = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					return false;
				}
				cible.setFireTicks(temps);
			} else {
				// The default of 300 ticks is about 15 seconds at the server's normal 20 ticks per
				// second.
				cible.setFireTicks(300);
			}
			return true;
		}
		/************* Swap command ******************/
		else if (cmd.getName().equalsIgnoreCase("swap")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			if (args.length < 1 || args.length > 2) {
				return false;
			}
			Player cible = Bukkit.getPlayer(args[0]);
			Player source = null;
			// With only one name, the target is swapped with the sender; a console sender leaves
			// source null and gets the second-player error.
			if (args.length > 1) {
				source = Bukkit.getPlayer(args[1]);
			} else {
				source = sender instanceof Player ? (Player) sender : null;
			}
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			}
			if (source == null) {
				sender.sendMessage(ChatColor.RED + "Error : Second player not found.");
				return true;
			}
			// Both positions are read before the first teleport, and the exchange depends on that
			// order.
			Location loc1 = cible.getLocation();
			Location loc2 = source.getLocation();
			
			cible.teleport(loc2);
			source.teleport(loc1);
			
			return true;		
		}
		/************* Level Command ******************/
		else if (cmd.getName().equalsIgnoreCase("level")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			// Here the number comes first and the optional player second, the reverse of fire's
			// order.
			if (args.length < 1 || args.length > 2) {
				return false;
			}
			
			int level;
			try {
				level = Integer.parseInt(args[0]);
			} catch (NumberFormatException e) {
				return false;
			}
			Player cible = null;
			
			if (args.length > 1) {
				cible = Bukkit.getPlayer(args[1]);
			} else {
				cible = sender instanceof Player ? (Player) sender : null;
			}
			
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			} else {
				cible.setLevel(level);
			}
			
			return true;
			
		}
		/**************** Levelup command **********************/
		else if (cmd.getName().equalsIgnoreCase("levelup")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			// With no arguments the sender gains one level; for example, "/levelup Steve 5" moves
			// Steve from level 10 to 15.
			if (args.length > 2) {
				return false;
			}
			
			int level = 1;
			Player cible = null;
			
			if (args.length > 0) {
				cible = Bukkit.getPlayer(args[0]);
			} else {
				cible = sender instanceof Player ? (Player) sender : null;
			}
			// A bad number returns the usage before the player-not-found check is reached, even
			// when the player is also missing.
			if (args.length > 1) {
				try {
					level = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					return false;
				}
			}
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			} else {
				// The amount is added to the current level, so a negative amount lowers it.
				cible.setLevel(cible.getLevel() + level);
			}
			
			return true;
		}
		/*************** EndCrystal command *******************/
		else if (cmd.getName().equalsIgnoreCase("endcrystal")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			// block type id set at the crystal's spot, 7 is bedrock
			int id = 7;
			// Accepts at most one argument, the block type id.
			if (args.length > 1) {
				return false;
			} else if (args.length == 1) {
				try {
					id = Integer.parseInt(args[0]);
				} catch (NumberFormatException e) {
					return false;
				}
			}
			
			Player cible = sender instanceof Player ? (Player) sender : null;
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			}
			World world = cible.getWorld();
			
			world.spawn(cible.getLocation(), EnderCrystal.class);
			
			// The block at the same spot where the crystal was just spawned is the one replaced.
			Block block = world.getBlockAt(cible.getLocation());
			
			block.setTypeId(id);
			
			return true;
		}
		/**************** tpworld command ***************/
		else if (cmd.getName().equalsIgnoreCase("tpworld")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			if (args.length < 1 || args.length > 2) {
				return false;
			}
			Player cible = null;
			// The world is checked before the player, so a bad world name is reported even if the
			// player name is also wrong.
			World world = Bukkit.getWorld(args[0]);
			
			if (world == null) {
				sender.sendMessage(ChatColor.RED + "Error : World not found");
				return true;
			} 
			if (args.length == 2) {
				cible = Bukkit.getPlayer(args[1]);
			} else {
				cible = sender instanceof Player ? (Player) sender : null;
			}
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			} else {
				// Lands at the world's spawn point, not at matching coordinates.
				cible.teleport(world.getSpawnLocation());
			}
			return true;
		}
		/*********** tpsame command *************/
		else if (cmd.getName().equalsIgnoreCase("tpsame")) {
			if (!sender.isOp()) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to do that.");
				return true;
			}
			if (args.length < 1 || args.length > 2) {
				return false;
			}
			Player cible = null;
			World world = Bukkit.getWorld(args[0]);
			
			if (world == null) {
				sender.sendMessage(ChatColor.RED + "Error : World not found");
				return true;
			} 
			if (args.length == 2) {
				cible = Bukkit.getPlayer(args[1]);
			} else {
				cible = sender instanceof Player ? (Player) sender : null;
			}
			if (cible == null) {
				sender.sendMessage(ChatColor.RED + "Error : Player not found.");
				return true;
			} else {
				// Keeps the player's coordinates and facing and changes only the world, so the
				// player arrives at the same x, y and z in the target world.
				Location loc = cible.getLocation();
				
				loc.setWorld(world);
				
				cible.teleport(loc);
			}
			return true;
		}
		// Any other command name sent to this plugin falls through here, and returning true means
		// no usage is shown.
		return true;
	}
	
}
