/*
 * Rejects a joining player whose UUID has a stored ban reason in Bans while the stored end time
 * has not yet passed, and tells online staff with eltaro.ban or eltaro.admin about the attempt.
 * Once the end time has passed, the player's whole ban section is removed and the login goes
 * ahead. It reads the .date, .player and .reason entries that the ban command writes under each
 * UUID.
 */
package eltaro.Bans;

import eltaro.main.Bans;
import eltaro.main.Main;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Bans_Login implements Listener {
	
    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        Player p = e.getPlayer();
        String date = Bans.get(p.getUniqueId().toString() + ".date");
        String name = Bans.get(p.getUniqueId().toString() + ".player");
        Date now = new Date();
       
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
       
        if(Bans.get(p.getUniqueId().toString() + ".reason") != null) {
            // The ban lasts until the stored time; a date without one counts from midnight.
            Date until = null;
            if(date != null) {
                try {
                    until = dateFormat.parse(date + " 00:00");
                } catch (ParseException ex) {
                    until = null;
                }
            }
	        // A missing or unreadable date leaves until null, which keeps the player banned rather
	        // than lifting the ban.
	        if(until == null || now.before(until)) {
	            e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§4Du wurdest gebannt von: " + name +"!");
	            for(Player pall : Bukkit.getOnlinePlayers()) {
	            	if(pall.hasPermission("eltaro.ban") || pall.hasPermission("eltaro.admin")) {
	            		pall.sendMessage(Main.alert + "§c" + p.getName() + " §7hat versucht den Server zu betreten.");
	            	}
	            }
	        }else {
	            // Setting the UUID key to null drops the date, player, reason and name entries
	            // together, so the next login finds no reason and skips the check.
	            Bans.set(p.getUniqueId().toString(), null);
	        }
        }
    }
}
