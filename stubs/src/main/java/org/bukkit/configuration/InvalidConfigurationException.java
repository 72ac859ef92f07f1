// Stand-in for the Bukkit server.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String msg) {
		super(msg);
	}
}
