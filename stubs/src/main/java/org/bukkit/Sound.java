// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_GROWL, SUCCESSFUL_HIT
}
