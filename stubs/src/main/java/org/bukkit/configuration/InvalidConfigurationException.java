// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String msg) {
		super(msg);
	}
}
