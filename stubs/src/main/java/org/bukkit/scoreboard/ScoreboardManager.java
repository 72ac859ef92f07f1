// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
