// Stand-in for the Bukkit server.
package org.bukkit;

public class World {

	private final String name;
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
		// Prints the change; Bukkit's setTime prints nothing.
		Bukkit.getServer().print(name + " time: " + time);
	}
}
