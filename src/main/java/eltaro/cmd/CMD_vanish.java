/*
 * Toggles vanish for a player sender with eltaro.vanish or eltaro.admin. The name is added to or
 * removed from VanishList in the data file, invisibility is given or taken, and the player is
 * hidden from or shown to everyone online. The list is reloaded before the change and saved after
 * it, so the join listener sees it. Every scoreboard is refreshed afterwards.
 */
package eltaro.cmd;

import eltaro.main.Main;
import eltaro.main.SB;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_vanish implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("vanish")) {
			if(p.hasPermission("eltaro.vanish") || p.hasPermission("eltaro.admin")) {
				// Any arguments make the command do nothing beyond the scoreboard refresh.
				if(args.length == 0) {
					try {
						Main.data.load(Main.file);
					} catch (IOException | InvalidConfigurationException e) {
						e.printStackTrace();
					}
					List<String> list = Main.data.getStringList("VanishList");
					if(list.contains(p.getName())) {
						list.remove(p.getName());
						p.sendMessage(Main.prefix + "§cVanish deaktiviert.");
						p.removePotionEffect(PotionEffectType.INVISIBILITY);
						for(Player pall : Bukkit.getOnlinePlayers()) {
							pall.showPlayer(p);
						}
					}else {
						list.add(p.getName());
						p.sendMessage(Main.prefix + "§aVanish aktiviert.");
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 100000), true);
						for(Player pall : Bukkit.getOnlinePlayers()) {
							pall.hidePlayer(p);
						}
					}
					Main.data.set("VanishList", list);
					try {
						Main.data.save(Main.file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}else {
				// A missing permission sends Main.nocmd, not the noperm message the other commands
				// use.
				p.sendMessage(Main.nocmd);
			}
			// This refresh runs for every outcome, including a denied permission.
			for(Player pall : Bukkit.getOnlinePlayers()) {
				SB.updateScoreboard(pall);
			}
		}
		
		return true;
	}
}
