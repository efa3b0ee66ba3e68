// Bukkit API stand-in.
package org.bukkit.entity;

public class Player extends Entity {

	private final String name;
	private final String displayName;
	private String kickMessage;

	public Player(String name, String displayName, String... permissions) {
		super(permissions);
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void kickPlayer(String message) {
		// Only records the message; Bukkit disconnects the player.
		kickMessage = message;
	}

	public String getKickMessage() {
		return kickMessage;
	}
}
