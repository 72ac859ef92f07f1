package eltaro.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The warps in warps.yml. A location is stored under its key by world name, coordinates and
 * angles.
 */
public class Warps {

	public static Location get(String path) {
		YamlConfiguration warps = Main.load("warps.yml");
		if(warps.getString(path + ".world") == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(warps.getString(path + ".world")), warps.getDouble(path + ".x"), warps.getDouble(path + ".y"), warps.getDouble(path + ".z"), (float) warps.getDouble(path + ".yaw"), (float) warps.getDouble(path + ".pitch"));
	}

	/** Stores loc at path and saves; null removes the whole section under path. */
	public static void set(String path, Location loc) {
		YamlConfiguration warps = Main.load("warps.yml");
		warps.set(path, null);
		if(loc != null) {
			warps.set(path + ".world", loc.getWorld().getName());
			warps.set(path + ".x", loc.getX());
			warps.set(path + ".y", loc.getY());
			warps.set(path + ".z", loc.getZ());
			warps.set(path + ".yaw", loc.getYaw());
			warps.set(path + ".pitch", loc.getPitch());
		}
		Main.save(warps, "warps.yml");
	}
}
