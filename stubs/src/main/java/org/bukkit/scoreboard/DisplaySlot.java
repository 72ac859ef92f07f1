// Stand-in for the Bukkit server.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
