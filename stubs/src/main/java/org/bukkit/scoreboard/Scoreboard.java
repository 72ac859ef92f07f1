// Stand-in for the Bukkit server.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Name and criteria ignored; Bukkit rejects duplicate names.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	@Override
	public String toString() {
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				return objective.toString();
			}
		}
		return "";
	}
}
