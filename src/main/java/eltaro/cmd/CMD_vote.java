/*
 * Lets players cast a yes or no vote and lets holders of eltaro.vote.start begin one. Counts are
 * kept in vote_Methods.data, under key 0 for yes and key 1 for no. vote_Methods.voted holds
 * everyone who has voted, so a second vote from the same player is refused. Votes are only
 * accepted while vote_Methods.inVote is true.
 */
package eltaro.cmd;

import eltaro.main.Main;
import eltaro.vote.vote_Methods;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_vote implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("vote")) {
			if(args.length == 0) {
				p.sendMessage(Main.prefix + "§c/vote <yes|no>");
				p.sendMessage("");
				p.sendMessage(Main.prefix + "§8Vote starten: /vote start <Type> <time>");
			}else {
				if(args.length == 1) {
					if(!(p.hasPermission("eltaro.vote")) && !(p.hasPermission("eltaro.spieler"))) {
						p.sendMessage(Main.noperm);
					}else {
						if(vote_Methods.inVote == true) {
							if(!vote_Methods.voted.contains(p)) {
								if(args[0].equalsIgnoreCase("yes") || (args[0].equalsIgnoreCase("ja"))) {
									int x;
									// A missing count starts at 1; otherwise it goes up by one, so
									// two earlier yes votes become 3.
									if(vote_Methods.data.get(0) != null) {
										x = vote_Methods.data.get(0);
										x = x+1;
									}else {
										x = 1;
									}
									vote_Methods.data.put(0, x);
									p.sendMessage(Main.prefix + "§7Du hast für §aJA §7gestimmt.");
									// The player is recorded only after a valid yes or no, so
									// after a mistyped answer they can still vote.
									vote_Methods.voted.add(p);
								}else {
									if(args[0].equalsIgnoreCase("no") || (args[0].equalsIgnoreCase("nein"))) {
										int x;
										if(vote_Methods.data.get(1) != null) {
											x = vote_Methods.data.get(1);
											x = x+1;
										}else {
											x = 1;
										}
										vote_Methods.data.put(1, x);
										p.sendMessage(Main.prefix + "§7Du hast für §cNEIN §7gestimmt.");
										vote_Methods.voted.add(p);
									}else {
										p.sendMessage(Main.prefix + "§c/vote <yes|no>");
									}
								}
							}else {
								p.sendMessage(Main.prefix + "§cDu hast bereits gevotet.");
							}
						}else {
							p.sendMessage(Main.prefix + "§cMan kann gerade für nichts voten.");
						}
					}
				}else {
					// Two arguments, or more than three, show the voting usage. Three arguments
					// with anything other than start do nothing.
					if(args.length == 3) {
						if(args[0].equalsIgnoreCase("start")) {
							// Only eltaro.vote.start allows starting. eltaro.admin alone
							// does not.
							if(p.hasPermission("eltaro.vote.start")) {
								if(vote_Methods.inVote == false) {
									String type = args[1];
									if(!args[2].matches("\\d+")) {
										p.sendMessage(Main.prefix + "§8Vote starten: /vote start <Type> <time>");
										return true;
									}
									// The broadcast presents the time as seconds.
									int time = Integer.parseInt(args[2]);
									// Only the type day starts a vote; any other type gives no
									// message.
									if(type.equalsIgnoreCase("day")) {
										// The starter counts as the first yes vote and is marked
										// as voted before startVote runs.
										vote_Methods.data.put(0, 1);
										vote_Methods.voted.add(p);
										vote_Methods.startVote("day", p, time);
										for(Player pall : Bukkit.getOnlinePlayers()) {
											pall.sendMessage(Main.prefix + "§a" + p.getName() + " §7hat eine Abstimmung gestartet. Grund: §eDay §7- Zeit: §6" + time + " §7Sekunde(n)");
											// Every online player hears the growl at their own
											// position, with volume 1 and pitch 1.
											pall.playSound(pall.getLocation(), Sound.ENDERDRAGON_GROWL, 1, 1);
										}
									}
								}else {
									p.sendMessage(Main.prefix + "§cGerade läuft eine andere Votephase.");
								}
							}else {
								p.sendMessage(Main.noperm);
							}
						}
					}else {
						p.sendMessage(Main.prefix + "§c/vote <yes|no>");
					}
				}
			}
		}
		return true;
	}
}
