/*
 * Lifts a ban by removing the named player's whole UUID section in Bans. Any command sender with
 * eltaro.unban or eltaro.admin may use it, including the console.
 */
package eltaro.cmd;

import eltaro.main.Bans;
import eltaro.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_unban implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandSender p = sender;
		if(command.getName().equalsIgnoreCase("unban")) {
			if(p.hasPermission("eltaro.unban") || p.hasPermission("eltaro.admin")) {
				if(args.length == 1) {
					String name = args[0];
					String uuid = Bukkit.getOfflinePlayer(name).getUniqueId().toString();
					// A ban counts as present when a reason entry exists, the same test the login
					// listener uses; the ban command checks the date entry instead.
					if(Bans.get(uuid + ".reason") != null) {
						Bans.set(uuid, null);
						p.sendMessage(Main.prefix + "§c" + name + " §7wurde entbannt.");
					}else {
						p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht gebannt.");
					}
				}else {
					p.sendMessage(Main.prefix + "§c/unban <Name>");
				}
			}else {
				p.sendMessage(Main.noperm);
			}
		}
		return true;
	}
}
