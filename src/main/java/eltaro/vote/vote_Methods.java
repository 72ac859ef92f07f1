/*
 * Runs a timed vote shared through static state: the vote's starter sets inVote, tallies go into
 * data (key 0 counts JA, key 1 NEIN) and voters into voted. When the delayed task fires, it resets
 * all three, and for a "day" vote it announces the result and may set the time to day.
 */
package eltaro.vote;

import eltaro.main.Main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class vote_Methods {

	public static boolean inVote = false;
	public static HashMap<Integer, Integer> data = new HashMap<>();
	public static ArrayList<Player> voted = new ArrayList<>();
	
	/**
	 * The delay is in ticks at 20 per second, so time 30 gives 600 ticks.
	 */
	public static void startVote(final String type, Player p, int time) {
		inVote = true;
		new BukkitRunnable() {
			@Override
			public void run() {
				inVote = false;
				voted.clear();
				if (type.equals("day")) {
					// A side with no votes counts as 0, so the comparison below never unboxes
					// null.
					if (data.get(0) == null) {
						data.put(0, 0);
					}
					if (data.get(1) == null) {
						data.put(1, 0);
					}
					// A tie, such as 3 to 3, counts as lost and leaves the time unchanged.
					if (data.get(0) > data.get(1)) {
						for (Player pall : Bukkit.getOnlinePlayers()) {
							pall.sendMessage(Main.prefix + "§aDie Abstimmung ist zu ende. §7Abstimmungsauswertung: §aJA (§8"+data.get(0)+"§a) §7- §cNEIN (§8"+data.get(1)+"§c)");
							pall.playSound(pall.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
						}
						// The time is set in the world the starter stands in when the vote ends.
						p.getLocation().getWorld().setTime(1000);
					} else {
						for (Player pall : Bukkit.getOnlinePlayers()) {
							pall.sendMessage(Main.prefix + "§cDie Abstimmung ist zu ende. §7Abstimmungsauswertung: §aJA (§8"+data.get(0)+"§a) §7- §cNEIN (§8"+data.get(1)+"§c)");
							pall.playSound(pall.getLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
						}
					}
				}
				// Each vote counts only its own votes.
				data.clear();
			}
		}.runTaskLater(Main.getPlugin(), 20*time);
	}
}
