/*
 * Handles the /warp command: one argument teleports the player to a saved warp, and "set <name>"
 * or "delete <name>" creates or removes one. Each warp is stored in Warps under the key
 * "<name>.Location", which is the key that both lookup and creation check.
 */
package eltaro.cmd;

import eltaro.main.Main;
import eltaro.main.Warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_warp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("warp")) {
			if (args.length == 1) {
				String name = args[0];
				if (p.hasPermission("eltaro.spieler") || p.hasPermission("eltaro.warp") || p.hasPermission("eltaro.admin")) {
					if (Warps.get(name+".Location") != null) {
						p.teleport(Warps.get(name+".Location"));
						p.sendMessage(Main.prefix+"§7Teleportiere...");
					} else {
						p.sendMessage(Main.prefix+"§cDiesen Warp gibt es nicht.");
					}
				} else {
					p.sendMessage(Main.noperm);
				}
			} else if (args.length == 2) {
				// The permission check comes before the subcommand, so a two-argument call other
				// than set or delete sends no message at all.
				if (p.hasPermission("eltaro.admin") || p.hasPermission("eltaro.warp.set")) {
					if (args[0].equalsIgnoreCase("set")) {
						String name = args[1];
						// An existing warp is never overwritten; it must be deleted first.
						if (Warps.get(name+".Location") == null) {
							Warps.set(name+".Location", p.getLocation());
							p.sendMessage(Main.prefix+"§aDu hast den Warp §6"+name+" §aerstellt.");
						} else {
							p.sendMessage(Main.prefix+"§cDiesen Warp gibt es bereits.");
						}
					} else if (args[0].equalsIgnoreCase("delete")) {
						String name = args[1];
						if (Warps.get(name+".Location") != null) {
							// This clears the whole "<name>" section, the "<name>.Location" key
							// checked above with it.
							Warps.set(name, null);
							p.sendMessage(Main.prefix+"§cDu hast den Warp §6"+name+" §cgelöscht.");
						} else {
							p.sendMessage(Main.prefix+"§cDiesen Warp gibt es nicht.");
						}
					}
				} else {
					p.sendMessage(Main.noperm);
				}
			} else {
				p.sendMessage(Main.prefix+"§c/warp <Name>");
			}
		}
		// Returns true on every path, so Bukkit never prints the command's usage text.
		return true;
	}
}
