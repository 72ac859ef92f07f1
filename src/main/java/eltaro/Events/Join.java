/*
 * Sets up each joining player. A first-timer gets 100 coins and a spawn teleport, and booster
 * flags set food and flight. Vanish state comes from the VanishList in the data file. A vanished
 * joiner gets no join message and is hidden from everyone, while anyone else gets a configured
 * join message and is shown to all. The scoreboards of all online players are refreshed
 * afterwards.
 */
package eltaro.Events;

import eltaro.Booster.Booster_Methods;
import eltaro.main.Main;
import eltaro.main.Messages;
import eltaro.main.Methods;
import eltaro.main.SB;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Join implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Accounts are keyed by player name, not UUID, so a name with no entry counts as a first
		// join.
		if(Main.getPlugin().getConfig().getString("Eltaro.Player." + p.getName()) == null) {
			Main.getPlugin().getConfig().set("Eltaro.Player." + p.getName() + ".money", 100);
			Main.getPlugin().saveConfig();
			p.sendMessage(Main.prefix + "§7Hallo " + p.getName() + ". Du hast für den Anfang §e100 Coins §7erhalten.");
			Methods.tpSpawn(p);
		}
		if(Booster_Methods.noFood == true) {
			p.setFoodLevel(20);
		}
		if(Booster_Methods.fly == true) {
			p.setAllowFlight(true);
		}else {
			p.setAllowFlight(false);
		}
		// The file is reloaded on every join so the vanish list matches what the vanish command
		// last saved.
		try {
			Main.data.load(Main.file);
		} catch (IOException | InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		List<String> list = Main.data.getStringList("VanishList");
		// Every vanished player who is online is hidden from the joiner, whether or not the joiner
		// is vanished too.
		for(String pall : list) {
		Player vanished = Bukkit.getPlayer(pall);
		if(vanished != null) {
			p.hidePlayer(vanished);
		}
		}
		if(list.contains(p.getName())) {
			e.setJoinMessage("");
			p.sendMessage(Main.prefix + "§aVanish aktiviert.");
			// Invisibility lasts 100000 ticks, about 83 minutes at 20 ticks a second, and the true
			// flag lets it replace an invisibility effect already active.
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 100000), true);
			for(Player pall : Bukkit.getOnlinePlayers()) {
				pall.hidePlayer(p);
				SB.updateScoreboard(pall);
			}
		}else {
			// A per-player message is stored under PlayerMessages followed directly by the name
			// and JoinMessage. Without it the shared Join text is used. Both get their & colour
			// codes translated and %player% replaced.
			if(Messages.get("PlayerMessages." + p.getName() + "JoinMessage") == null) {
				String msg = Messages.get("Join");
	    		msg = ChatColor.translateAlternateColorCodes('&', msg);
	    		msg = msg.replaceAll("%player%", p.getName());
	    		e.setJoinMessage(Main.prefix + msg);
			}else {
				String msg = Messages.get("PlayerMessages." + p.getName() + "JoinMessage");
				msg = ChatColor.translateAlternateColorCodes('&', msg);
	    		msg = msg.replaceAll("%player%", p.getName());
	    		e.setJoinMessage(Main.prefix + msg);
			}
			p.removePotionEffect(PotionEffectType.INVISIBILITY);
			for(Player pall : Bukkit.getOnlinePlayers()) {
				pall.showPlayer(p);
				SB.updateScoreboard(pall);
			}
		}
		for(Player pall : Bukkit.getOnlinePlayers()) {
			SB.updateScoreboard(pall);
		}
	}
}
