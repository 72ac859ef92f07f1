package eltaro;

import org.junit.Test;

public class StartTest extends ServerTest {

	@Test
	public void pluginStartsAndEachCommandReachesItsExecutor() throws Exception {
		String out = run(0, "join Alice", "op Alice", "Alice /ban", "Alice /head", "Alice /unban", "Alice /vanish", "Alice /vote", "Alice /warp");
		says(out, "Alice", "§7Hallo Alice. Du hast für den Anfang §e100 Coins §7erhalten.");
		says(out, "Alice", "§4Ban IDs");
		has(out, "Alice: §8➟ /ban <Spieler> <value> <d|m|y> <Grund>");
		says(out, "Alice", "§c/head <Spieler>");
		says(out, "Alice", "§c/unban <Name>");
		says(out, "Alice", "§aVanish aktiviert.");
		says(out, "Alice", "§c/vote <yes|no>");
		says(out, "Alice", "§c/warp <Name>");
	}
}
