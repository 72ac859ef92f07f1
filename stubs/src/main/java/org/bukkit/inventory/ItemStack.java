// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private String owner;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	/**
	 * Always gives a SkullMeta whatever the type; Bukkit picks meta by material.
	 */
	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.owner = owner;
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		owner = ((Meta) itemMeta).owner;
		return true;
	}

	@Override
	public String toString() {
		return type + " x" + amount + " data " + damage + (owner == null ? "" : " owner " + owner);
	}

	private static class Meta implements SkullMeta {

		private String owner;

		@Override
		public boolean setOwner(String owner) {
			this.owner = owner;
			return true;
		}
	}
}
