/*
 * Allows or blocks hunger changes according to the FoodLevelChange setting.
 */
package net.talvotia.le.listener;

import net.talvotia.le.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Food implements Listener {

	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();
		// Players holding both le.admin and le.foodlevelchange are left alone; for everyone else
		// the setting decides.
		if(!p.hasPermission("le.admin") || !p.hasPermission("le.foodlevelchange")) {
			if(!Main.main.fm.foodlevelchange)
				e.setCancelled(true);
			else if(Main.main.fm.foodlevelchange)
				e.setCancelled(false);
		}
	}
}
