// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

public class Entity {

	private final List<String> permissions;

	public Entity(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public boolean hasPermission(String name) {
		// Only exactly listed names count; Bukkit also applies permission defaults.
		return permissions.contains(name);
	}
}
