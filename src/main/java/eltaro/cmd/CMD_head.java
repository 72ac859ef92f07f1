/*
 * Gives a sender with eltaro.head or eltaro.admin one skull item whose owner is set to the given
 * name, adding it to their inventory. Exactly one argument is required; anything else prints the
 * usage.
 */
package eltaro.cmd;

import eltaro.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_head implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("head")) {
			if(p.hasPermission("eltaro.head")|| p.hasPermission("eltaro.admin")) {
				if(args.length == 1) {
					String name = args[0];
					ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta sm = (SkullMeta) head.getItemMeta();
					// The owner is set by name only, with no check that such a player exists.
					sm.setOwner(name);
					head.setItemMeta(sm);
					p.getInventory().addItem(head);
					p.sendMessage(Main.prefix + "§aDu hast den Kopf von §6" + name + " §aerhalten.");
				}else {
					p.sendMessage(Main.prefix + "§c/head <Spieler>");
				}
			}else {
				p.sendMessage(Main.noperm);
			}
		}
		return true;
	}

}
