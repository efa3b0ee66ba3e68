/*
 * Starts the plugin by storing itself in a static field, loading the settings and then registering
 * the four listeners. The listeners read Main.main.fm on each event, so both assignments must come
 * before registration.
 */
package net.talvotia.le;

import net.talvotia.le.listener.Build;
import net.talvotia.le.listener.Food;
import net.talvotia.le.listener.Herzen;
import net.talvotia.le.listener.JoinQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main main;
	public FileManager fm;
	
	public void onEnable() {
		main = this;
		fm = new FileManager();
		fm.register();
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Food(), this);
		pm.registerEvents(new Herzen(), this);
		pm.registerEvents(new Build(), this);
		pm.registerEvents(new JoinQuit(), this);
	}
}
