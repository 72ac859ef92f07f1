package eltaro.main;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The bans in bans.yml, keyed by the player's UUID: name, date, reason and player (the banner).
 */
public class Bans {

	public static String get(String path) {
		return Main.load("bans.yml").getString(path);
	}

	/** Stores value at path and saves; null removes the value or the whole section. */
	public static void set(String path, Object value) {
		YamlConfiguration bans = Main.load("bans.yml");
		bans.set(path, value);
		Main.save(bans, "bans.yml");
	}
}
