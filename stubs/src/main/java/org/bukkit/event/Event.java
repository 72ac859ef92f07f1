// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.event;

public abstract class Event {
}
