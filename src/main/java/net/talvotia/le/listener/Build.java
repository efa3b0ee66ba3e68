/*
 * Lets the config allow or block placing and breaking blocks.
 */
package net.talvotia.le.listener;

import net.talvotia.le.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Build implements Listener {

	@EventHandler
	public void onBlockBuild(BlockPlaceEvent e) {
		// The switch applies unless the player holds both le.admin and le.blockplace. False
		// cancels the event; true un-cancels it, which overrides a cancel set by an earlier
		// handler.
		if(!e.getPlayer().hasPermission("le.admin") || !e.getPlayer().hasPermission("le.blockplace")) {
			if(Main.main.fm.blockplace)
				e.setCancelled(false);
			else if(!Main.main.fm.blockplace)
				e.setCancelled(true);
		}
	}	
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// Breaking follows the same rule, using le.blockbreak and the blockbreak setting.
		if(!e.getPlayer().hasPermission("le.admin") || !e.getPlayer().hasPermission("le.blockbreak")) {
			if(Main.main.fm.blockbreak)
				e.setCancelled(false);
			else if(!Main.main.fm.blockbreak)
				e.setCancelled(true);
		}
	}
}
