// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
