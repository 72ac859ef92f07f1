package eltaro.main;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Methods {

	/** Sends the player to the warp "spawn", when it is set. */
	public static void tpSpawn(Player p) {
		Location spawn = Warps.get("spawn.Location");
		if(spawn != null) {
			p.teleport(spawn);
		}
	}
}
