/*
 * Plug-in entry point: onEnable stores the instance, writes messages.yml from the jar, creates
 * data.yml, and binds the six command executors and two listeners. load and save give the other
 * classes file access by name in the data folder. Both use the stored instance, so they work only
 * after onEnable has set it.
 */
package eltaro.main;

import eltaro.Bans.Bans_Login;
import eltaro.Events.Join;
import eltaro.cmd.CMD_ban;
import eltaro.cmd.CMD_head;
import eltaro.cmd.CMD_unban;
import eltaro.cmd.CMD_vanish;
import eltaro.cmd.CMD_vote;
import eltaro.cmd.CMD_warp;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§8[§6Eltaro§8] §7";
	/**
	 * BanTest matches this text literally, so a change here must be made there too.
	 */
	public static String alert = "§8[§4Alert§8] §7";
	public static String noperm = prefix + "§cDazu hast du keine Rechte.";
	public static String nocmd = prefix + "§cDiesen Befehl gibt es nicht.";
	// The data file holds VanishList.
	public static File file;
	public static YamlConfiguration data;
	private static Main plugin;

	@Override
	public void onEnable() {
		// Must come before the load and save below, which read this field.
		plugin = this;
		saveResource("messages.yml", false);
		// Created here, so that CMD_vanish and Join can load it from the start.
		file = new File(getDataFolder(), "data.yml");
		data = load("data.yml");
		// Saving right after loading writes the file even when it did not exist yet.
		save(data, "data.yml");
		getCommand("ban").setExecutor(new CMD_ban());
		getCommand("head").setExecutor(new CMD_head());
		getCommand("unban").setExecutor(new CMD_unban());
		getCommand("vanish").setExecutor(new CMD_vanish());
		getCommand("vote").setExecutor(new CMD_vote());
		getCommand("warp").setExecutor(new CMD_warp());
		Bukkit.getPluginManager().registerEvents(new Join(), this);
		Bukkit.getPluginManager().registerEvents(new Bans_Login(), this);
	}

	public static Main getPlugin() {
		return plugin;
	}

	/** Reads the named file of the data folder; a missing file is empty. */
	public static YamlConfiguration load(String name) {
		return YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), name));
	}

	public static void save(YamlConfiguration config, String name) {
		try {
			config.save(new File(plugin.getDataFolder(), name));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
