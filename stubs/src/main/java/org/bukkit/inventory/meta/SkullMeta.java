// Stand-in for the Bukkit server: only what the eltaro plug-in calls.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {

	boolean setOwner(String owner);
}
