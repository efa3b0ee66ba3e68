// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	/**
	 * The message starts as null; Bukkit's constructor takes one.
	 */
	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public String getQuitMessage() {
		return message;
	}

	public void setQuitMessage(String quitMessage) {
		message = quitMessage;
	}
}
