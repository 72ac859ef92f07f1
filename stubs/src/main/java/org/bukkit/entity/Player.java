// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends OfflinePlayer implements CommandSender {

	private final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
	private final Set<Player> hidden = new HashSet<>();
	private Location location;
	private int foodLevel = 20;
	private boolean allowFlight;
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	private void show(String change) {
		Bukkit.getServer().print(getName() + " " + change);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().print(getName() + ": " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return Bukkit.getServer().permitted(getName(), name);
	}

	/**
	 * Fires no kick or quit event, unlike Bukkit.
	 */
	public void kickPlayer(String message) {
		show("kick: " + message);
		Bukkit.getServer().quit(this);
	}

	/**
	 * Always succeeds and fires no teleport event; in Bukkit a cancelled teleport returns false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		show("teleport: " + location);
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!force && effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		show("effect added: " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			show("effect removed: " + type);
		}
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			show("hides: " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			show("shows: " + player.getName());
		}
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
		show("food level: " + value);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		show("allow-flight: " + flight);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound: " + sound);
	}

	/** Prints the sidebar when what it shows has changed. */
	public void setScoreboard(Scoreboard scoreboard) {
		if (!scoreboard.toString().equals(String.valueOf(this.scoreboard))) {
			show("sidebar: " + scoreboard);
		}
		this.scoreboard = scoreboard;
	}
}
