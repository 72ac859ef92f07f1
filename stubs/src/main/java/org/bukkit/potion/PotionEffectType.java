// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY
}
