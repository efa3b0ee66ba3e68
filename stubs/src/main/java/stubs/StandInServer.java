// Server stand-in: enables plugins/*.jar, then fires the events typed, one a line.
package stubs;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		for(File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
			// Unlike a Bukkit server, this only constructs the main class and calls onEnable, with
			// no onLoad, data folder or dependency order.
			Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
			System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			try {
				System.out.println(fire(line.trim().split("\\s+")));
			} catch(RuntimeException e) {
				System.out.println("Cannot fire: " + e);
			}
		}
	}

	private static String fire(String[] words) {
		int at = words[0].equals("damage") ? 2 : 1;
		String[] permissions = Arrays.copyOfRange(words, at + 1, words.length);
		Player player = new Player(words[at], words[at], permissions);
		Event event = switch(words[0]) {
			case "join" -> new PlayerJoinEvent(player);
			case "quit" -> new PlayerQuitEvent(player);
			case "place" -> new BlockPlaceEvent(player);
			case "break" -> new BlockBreakEvent(player);
			case "food" -> new FoodLevelChangeEvent(player);
			case "damage" -> new EntityDamageEvent(words[at].equals("-") ? new Entity(permissions) : player,
					EntityDamageEvent.DamageCause.valueOf(words[1]));
			default -> throw new IllegalArgumentException(words[0]);
		};
		Bukkit.getPluginManager().callEvent(event);
		if(event instanceof PlayerJoinEvent join)
			return "join message: " + join.getJoinMessage() + ", kick message: " + player.getKickMessage();
		if(event instanceof PlayerQuitEvent quit)
			return "quit message: " + quit.getQuitMessage();
		return "cancelled: " + event.isCancelled();
	}
}
