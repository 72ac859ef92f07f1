// Stand-in for the Bukkit server.
package org.bukkit.event;

public abstract class Event {
}
