/*
 * Applies the join rule and the custom join and quit messages from the config.
 */
package net.talvotia.le.listener;

import net.talvotia.le.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Unless the player holds both le.admin and le.canjoin, a false canJoin kicks them with
		// cantJoinMsg; the join message below is still set.
		if(!e.getPlayer().hasPermission("le.admin") || !e.getPlayer().hasPermission("le.canjoin"))
			if(!Main.main.fm.canjoin) 	
				p.kickPlayer(Main.main.fm.cantjoinmsg);
		// Placeholders are filled for each player, so for a player named Steve, %name% becomes
		// Steve. A null message sends no broadcast.
		if(Main.main.fm.onjoinmsg)
			e.setJoinMessage(Main.main.fm.joinmsg.replace("%name%", p.getName()).replace("%displayname%", p.getDisplayName()));
		else if(!Main.main.fm.onjoinmsg)
			e.setJoinMessage(null);
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Quits are handled the same way as joins, using onQuitMsg and QuitMsg.
		if(Main.main.fm.onquitmsg)
			e.setQuitMessage(Main.main.fm.quitmsg.replace("%name%", p.getName()).replace("%displayname%", p.getDisplayName()));
		else if(!Main.main.fm.onquitmsg)
			e.setQuitMessage(null);
	}
}
