/*
 * Holds the plugin's listener switches and message texts, first as built-in defaults and then as
 * values read back from a YAML file. The file is loaded when the object is created. register()
 * adds each field's default under its key and saves, so that missing keys reach disk. It then
 * overwrites the fields with the stored values. Listeners read the public fields directly, so
 * register() must run before any event arrives.
 */
package net.talvotia.le;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	public boolean foodlevelchange = true;
	public boolean falldamage = true;
	public boolean voiddamage = true;
	public boolean blockplace = true;
	public boolean blockbreak = true;
	public boolean onjoinmsg = true;
	public String joinmsg = "&7[&a+&7] &b%name% &7or &r%displayname%";
	public boolean canjoin = true;
	public String cantjoinmsg = "&cYou can't join now !";
	public boolean onquitmsg = true;
	public String quitmsg = "&7[&c-&7] &b%name% &7or &r%displayname%";
	
	/**
	 * The path is relative and resolves against the server's working directory; a missing file
	 * loads as an empty configuration.
	 */
	public File file = new File("plugins/ListenerEditPlus/config.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void register() {
		// With copyDefaults on, the save below writes every default key that the file lacks, while
		// keys already in the file keep their stored values.
		cfg.options().copyDefaults(true);
		
		cfg.addDefault("Settings.Listeners.Food.FoodLevelChange", foodlevelchange);
		cfg.addDefault("Settings.Listeners.Life.FallDamage", falldamage);
		cfg.addDefault("Settings.Listeners.Life.VoidDamage", voiddamage);
		cfg.addDefault("Settings.Listeners.Build.BlockPlace", blockplace);
		cfg.addDefault("Settings.Listeners.Build.BlockBreak", blockbreak);
		
		cfg.addDefault("Settings.Listeners.Join.onJoinMsg", onjoinmsg);
		cfg.addDefault("Settings.Listeners.Join.JoinMsg", joinmsg);
		cfg.addDefault("Settings.Listeners.Join.canJoin", canjoin);
		cfg.addDefault("Settings.Listeners.Join.cantJoinMsg", cantjoinmsg);
		cfg.addDefault("Settings.Listeners.Quit.onQuitMsg", onquitmsg);
		cfg.addDefault("Settings.Listeners.Quit.QuitMsg", quitmsg);
		
		saveCfg();
		
		foodlevelchange = cfg.getBoolean("Settings.Listeners.Food.FoodLevelChange");
		falldamage = cfg.getBoolean("Settings.Listeners.Life.FallDamage");
		voiddamage = cfg.getBoolean("Settings.Listeners.Life.VoidDamage");
		blockplace = cfg.getBoolean("Settings.Listeners.Build.BlockPlace");
		blockbreak = cfg.getBoolean("Settings.Listeners.Build.BlockBreak");
		onjoinmsg = cfg.getBoolean("Settings.Listeners.Join.onJoinMsg");
		// Turns "&" colour codes into the "§" form that chat uses, so "&7[&a+&7]" becomes
		// "§7[§a+§7]"; the %name% placeholders stay for JoinQuit to fill in.
		joinmsg = cfg.getString("Settings.Listeners.Join.JoinMsg").replace("&", "§");
		canjoin = cfg.getBoolean("Settings.Listeners.Join.canJoin");
		cantjoinmsg = cfg.getString("Settings.Listeners.Join.cantJoinMsg").replace("&", "§");
		onquitmsg = cfg.getBoolean("Settings.Listeners.Quit.onQuitMsg");
		quitmsg = cfg.getString("Settings.Listeners.Quit.QuitMsg").replace("&", "§");
	
	}
	
	public void saveCfg() {
		try {
			// A failed save is only printed, and register() still reads the values from the
			// in-memory configuration.
			cfg.save(file);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
