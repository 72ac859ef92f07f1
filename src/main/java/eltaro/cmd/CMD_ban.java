/*
 * Handles /ban for a player sender holding eltaro.ban or eltaro.admin. With no arguments it lists
 * the ban IDs and usages, and with check it shows a stored ban. With a name and ID it bans for a
 * preset span; with a name, number, unit and reason it bans for a custom span. A ban is four
 * entries under the target's UUID in Bans: the name, the end time as dd.MM.yyyy HH:mm, the reason
 * and the issuer's name. An existing .date entry blocks a second ban until it is removed, and the
 * login listener enforces these entries.
 */
package eltaro.cmd;

import eltaro.main.Bans;
import eltaro.main.Main;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ban implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("ban")) {
			if(p.hasPermission("eltaro.ban") || p.hasPermission("eltaro.admin")) {
				if(args.length == 0) {
					p.sendMessage(Main.prefix + "§4Ban IDs");
					p.sendMessage("§7⚊ 1 - Hacking - immer");
					p.sendMessage("§7⚊ 2 - Beleidigung - 1 Tag");
					p.sendMessage("§7⚊ 3 - Unerlaubtes Verhalten - 7 Tage");
					p.sendMessage("§7⚊ 4 - Ban eines Admins - 1 Jahr");
					p.sendMessage("§7⚊ 5 - Sonstiges - immer");
					p.sendMessage("§8➟ /ban <Spieler> <ID>");
					p.sendMessage("§8➟ /ban check <Spieler>");
					p.sendMessage("§8➟ /ban <Spieler> <value> <d|m|y> <Grund>");
				}else {
					if(args.length == 2) {
						if(args[0].equalsIgnoreCase("check")) {
							String name = args[1];
							// The name is turned into a UUID with getOfflinePlayer, and all ban
							// entries are keyed by that UUID.
							String uuid = Bukkit.getOfflinePlayer(name).getUniqueId().toString();
							if(Bans.get(uuid + ".date") != null) {
								p.sendMessage(Main.prefix + "§eBan Profil: §8" + name);
								p.sendMessage("§7Gebannt bis: " + Bans.get(uuid + ".date"));
								p.sendMessage("§7Gebannt von: " + Bans.get(uuid + ".player"));
								p.sendMessage("§7Grund: " + Bans.get(uuid + ".reason"));
							}else {
								p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht gebannt.");
							}
						}else {
							String name = args[0];
							// Only a single digit from 1 to 5 passes, so parseInt below cannot
							// fail and id always matches one branch.
							if(!args[1].matches("[1-5]")) {
								p.sendMessage(Main.prefix + "§c/ban <Spieler> <ID>");
								return true;
							}
							int id = Integer.parseInt(args[1]);
							String uuid = Bukkit.getOfflinePlayer(name).getUniqueId().toString();
							if(Bans.get(uuid + ".date") == null) {
								Date now = new Date();
					            Calendar calendar = new GregorianCalendar();
					            calendar.setTime(now);
					            // IDs 1 and 5 add 1000 years, 2 adds one day, 3 adds seven days
					            // and 4 adds one year. For example, ID 3 stores the current time
					            // plus seven days.
					            if(id == 1) {
					            	calendar.add(Calendar.YEAR, 1000);
					            }else {
						            if(id == 2) {
						            	calendar.add(Calendar.DATE, 1);
						            }else {
							            if(id == 3) {
							            	calendar.add(Calendar.DATE, 7);
							            }else {
								            if(id == 4) {
								            	calendar.add(Calendar.YEAR, 1);
								            }else {
									            if(id == 5) {
									            	calendar.add(Calendar.YEAR, 1000);
									            }
								            }
							            }
						            }
					            }
					            Date future = calendar.getTime();
					            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
					            Bans.set(uuid + ".name", name);
					            Bans.set(uuid + ".date", dateFormat.format(future));
					            // For preset bans the reason entry holds the ID as text, such as
					            // "3", not the reason's wording.
					            Bans.set(uuid + ".reason", id+"");
					            Bans.set(uuid + ".player", p.getName());
					            // An online target is kicked at once, and from then on the login
					            // listener keeps it out.
					            if(Bukkit.getPlayer(name) != null) {
					            	Bukkit.getPlayer(name).kickPlayer("§4Du wurdest gebannt!");
					            }
					            p.sendMessage(Main.prefix + "§a" + name + " §7wurde gebannt.");
							}else {
								p.sendMessage(Main.prefix + "§cDieser Spieler ist bereits gebannt.");
							}
						}
					}else {
						// The custom form needs at least four arguments.
						if(args.length > 3) {
							String name = args[0];
							// The value must be digits only and the unit one of d, m or y in
							// either case. Digits of any length pass here, and a value too big for
							// an int makes parseInt throw.
							if(!args[1].matches("\\d+") || !args[2].matches("[dmyDMY]")) {
								p.sendMessage(Main.prefix + "§c/ban <Spieler> <value> <d|m|y> <Grund>");
								return true;
							}
							int zeit = Integer.parseInt(args[1]);
							String unit = args[2];
							String reason = "";
							String uuid = Bukkit.getOfflinePlayer(name).getUniqueId().toString();
							if(Bans.get(uuid + ".date") == null) {
								Date now = new Date();
					            Calendar calendar = new GregorianCalendar();
					            calendar.setTime(now);
					            if(unit.equalsIgnoreCase("d")) {
					            	calendar.add(Calendar.DATE, zeit);
					            }else if(unit.equalsIgnoreCase("m")) {
					            	// If the target month has no such day, Calendar.add moves the
					            	// date to that month's last day.
					            	calendar.add(Calendar.MONTH, zeit);
					            }else if(unit.equalsIgnoreCase("y")) {
					            	calendar.add(Calendar.YEAR, zeit);
					            }
					            // Every word from the fourth argument on is joined with a space
					            // after each, so the stored reason ends in a space.
					            for(int i = 3; i < args.length; i++) {
					            	reason = reason + args[i] + " ";
					            }
					            Date future = calendar.getTime();
					            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
					            Bans.set(uuid + ".name", name);
					            Bans.set(uuid + ".date", dateFormat.format(future));
					            Bans.set(uuid + ".reason", reason);
					            Bans.set(uuid + ".player", p.getName());
					            if(Bukkit.getPlayer(name) != null) {
					            	Bukkit.getPlayer(name).kickPlayer("§4Du wurdest gebannt!");
					            }
					            p.sendMessage(Main.prefix + "§a" + name + " §7wurde gebannt.");
							}else {
								p.sendMessage(Main.prefix + "§cDieser Spieler ist bereits gebannt.");
							}
						}else {
							// Three arguments also end up here, so a custom ban with no reason
							// gets only the ID usage line.
							p.sendMessage(Main.prefix + "§c/ban <Spieler> <ID>");
						}
					}
				}
			}else {
				p.sendMessage(Main.noperm);
			}
		}
		return true;
	}
}
