// Stand-in for the Bukkit server.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	final Map<String, Integer> scores = new LinkedHashMap<>();
	DisplaySlot slot;
	/**
	 * Starts empty; Bukkit defaults the display name to the objective name.
	 */
	private String displayName = "";

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(displayName);
		scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> text.append(" | ").append(e.getKey()).append(" ").append(e.getValue()));
		return text.toString();
	}
}
