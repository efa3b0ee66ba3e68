/*
 * Controls fall and void damage to players from the config. Two handlers receive the same damage
 * event, and each acts only on its own cause, so other damage is left as it is.
 */
package net.talvotia.le.listener;

import net.talvotia.le.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Herzen implements Listener {

	
	@EventHandler 
	public void onFallDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			// This step is skipped only when the player has both le.admin and le.falldamage.
			if(!e.getEntity().hasPermission("le.admin") || !e.getEntity().hasPermission("le.falldamage")) {
				if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
					if(Main.main.fm.falldamage)
						e.setCancelled(false);
					else if(!Main.main.fm.falldamage)
						e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onVoidDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			// Void damage uses the voiddamage setting under the same rule, with le.voiddamage.
			if(!e.getEntity().hasPermission("le.admin") || !e.getEntity().hasPermission("le.voiddamage")) {
				if(e.getCause() == EntityDamageEvent.DamageCause.VOID) {
					if(Main.main.fm.voiddamage)
						e.setCancelled(false);
					else if(!Main.main.fm.voiddamage)
						e.setCancelled(true);
				}
			}
		}
	}
	
	
}
