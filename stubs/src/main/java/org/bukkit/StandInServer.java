// Stands in for the game server: loads a plugin jar, then runs the lines typed on standard input,
// "join NAME WORLD X Y Z [op]" or "SENDER COMMAND [ARGS...]", where SENDER is a player or console.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static final CommandSender console = new CommandSender() {
		public boolean isOp() {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("[to console] " + message);
		}
	};

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
		// Bukkit loads a plugin through its own class loader, and its JavaPlugin constructor
		// rejects others; here the main class is built directly.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		for (String world : Arrays.copyOfRange(args, 1, args.length)) {
			Bukkit.worlds.put(world, new World(world));
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] mots = in.nextLine().trim().split("\\s+");
			if (mots[0].equals("join")) {
				Location spawn = new Location(Bukkit.getWorld(mots[2]), Double.parseDouble(mots[3]), Double.parseDouble(mots[4]), Double.parseDouble(mots[5]));
				Bukkit.players.put(mots[1], new Player(mots[1], mots.length > 6 && mots[6].equals("op"), spawn));
				System.out.println(mots[1] + " joined at " + spawn);
				continue;
			}
			CommandSender sender = mots[0].equals("console") ? console : Bukkit.getPlayer(mots[0]);
			if (sender == null || mots.length < 2) {
				System.out.println("Not a player online, or no command: " + String.join(" ", mots));
			} else if (!commands.containsKey(mots[1])) {
				sender.sendMessage("Unknown command");
			} else {
				try {
					if (!plugin.onCommand(sender, new Command(mots[1]), mots[1], Arrays.copyOfRange(mots, 2, mots.length))) {
						sender.sendMessage(commands.get(mots[1]).get("usage").replace("<command>", mots[1]));
					}
				} catch (RuntimeException e) {
					sender.sendMessage("An internal error occurred while performing this command: " + e);
				}
			}
		}
		plugin.onDisable();
	}
}
