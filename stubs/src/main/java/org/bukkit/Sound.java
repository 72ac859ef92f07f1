// Stand-in for the Bukkit server.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_GROWL, SUCCESSFUL_HIT
}
