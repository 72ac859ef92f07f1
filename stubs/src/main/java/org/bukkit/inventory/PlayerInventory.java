// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerInventory {

	private final Player holder;
	private final List<ItemStack> contents = new ArrayList<>();

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	/**
	 * No leftovers here; Bukkit returns items that don't fit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			contents.add(item);
			Bukkit.getServer().print(holder.getName() + " item received: " + item);
		}
		return new HashMap<>();
	}
}
