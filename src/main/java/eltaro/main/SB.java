/*
 * Rebuilds a whole new sidebar on each call for one player. It shows their coins from the plug-in
 * config and how many online players are not named in VanishList.
 */
package eltaro.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class SB {

	/** Shows the player's coins and the number of online players not in VanishList. */
	public static void updateScoreboard(Player p) {
		// Taken from Main.data, not read anew from data.yml.
		List<String> vanished = Main.data.getStringList("VanishList");
		int online = 0;
		for(Player pall : Bukkit.getOnlinePlayers()) {
			if(!vanished.contains(pall.getName())) {
				online++;
			}
		}
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("eltaro", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§6§lEltaro");
		// A player with no money entry shows 0.
		obj.getScore("§7Coins:").setScore(Main.getPlugin().getConfig().getInt("Eltaro.Player." + p.getName() + ".money"));
		obj.getScore("§7Online:").setScore(online);
		p.setScoreboard(board);
	}
}
