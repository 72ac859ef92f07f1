/*
 * Checks that the plug-in starts, that each of the six commands reaches its executor, and that a
 * player without rights is refused and changes nothing.
 */
package eltaro;

import static org.junit.Assert.assertEquals;

import eltaro.main.Main;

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

	@Test
	public void withoutPermissionNothingChanges() throws Exception {
		String out = run(0, "join Bob", "join Carl", "Bob /ban Carl 1", "Bob /unban Carl", "Bob /head Bob", "Bob /warp set x", "Bob /warp x", "Bob /vote yes", "Bob /vote start day 1",
				"Bob /vanish", "perm Bob eltaro.vote", "Bob /vote yes", "op Bob", "Bob /warp x");
		// split gives one piece more than there are matches when text follows the last one, so 8
		// pieces means seven refusals sent to Bob.
		assertEquals(8, out.split("Bob: .*Rechte").length);
		has(out, "Bob: " + Main.nocmd);
		says(out, "Bob", "§cMan kann gerade für nichts voten.");
		says(out, "Bob", "§cDiesen Warp gibt es nicht.");
		// No kick and no item given shows that none of the refused commands acted.
		lacks(out, "kick");
		lacks(out, "item");
	}
}
