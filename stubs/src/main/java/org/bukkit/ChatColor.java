// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	;

	/** Turns the given character followed by a colour or format code into the § code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("(?i)" + Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", "§$1");
	}
}
