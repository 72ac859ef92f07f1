// Stand-in for the Bukkit server.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** A player known by name; the UUID is made from the name, as an offline-mode server does. */
public class OfflinePlayer {

	private final String name;
	private final UUID uuid;

	public OfflinePlayer(String name) {
		this.name = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}
}
