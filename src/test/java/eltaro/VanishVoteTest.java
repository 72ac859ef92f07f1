/*
 * Tests /vanish, which toggles VanishList in data.yml, invisibility, hiding from others and the
 * online count. Also tests /vote, whose day vote runs on server ticks and sets time 1000 when yes
 * outnumbers no.
 */
package eltaro;

import static org.junit.Assert.assertEquals;

import eltaro.main.Main;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class VanishVoteTest extends ServerTest {

	private static String vanished() {
		// Reads data.yml anew, so it sees what was saved rather than Main.data.
		return YamlConfiguration.loadConfiguration(Main.file).getStringList("VanishList").toString();
	}

	@Test
	public void vanishTogglesListEffectHidingAndCount() throws Exception {
		String out = run(0, "join Alice", "perm Alice eltaro.vanish", "join Bob", "Alice /vanish");
		assertEquals("[Alice]", vanished());
		has(out, "Alice effect added: INVISIBILITY");
		has(out, "Bob hides: Alice");
		// Online 1: two players are on, but Alice is on the list.
		has(out, "Bob sidebar: §6§lEltaro | §7Coins: 100 | §7Online: 1");
		out = run(0, "Alice /vanish");
		assertEquals("[]", vanished());
		says(out, "Alice", "§cVanish deaktiviert.");
		has(out, "Alice effect removed: INVISIBILITY");
		has(out, "Bob shows: Alice");
		has(out, "Bob sidebar: §6§lEltaro | §7Coins: 100 | §7Online: 2");
	}

	@Test
	public void dayVoteCountsOneVoteEachAndMoreYesMakesDay() throws Exception {
		// The starter's vote counts as yes: Alice plus Bob's "ja" make 2 yes, and Carl's "nein"
		// makes 1 no; "vielleicht" only gets the usage. 39 ticks leave the 2-second vote open, and
		// the one tick of the next run ends it.
		String out = run(39, "join Alice", "perm Alice eltaro.vote.start", "join Bob", "perm Bob eltaro.spieler", "join Carl", "perm Carl eltaro.vote",
				"Alice /vote start day 2", "Bob /vote ja", "Bob /vote no", "Carl /vote vielleicht", "Carl /vote nein", "Alice /vote start day 5");
		says(out, "Bob", "§aAlice §7hat eine Abstimmung gestartet. Grund: §eDay §7- Zeit: §62 §7Sekunde(n)");
		has(out, "Carl sound: ENDERDRAGON_GROWL");
		says(out, "Bob", "§7Du hast für §aJA §7gestimmt.");
		says(out, "Bob", "§cDu hast bereits gevotet.");
		says(out, "Carl", "§c/vote <yes|no>");
		says(out, "Alice", "§cGerade läuft eine andere Votephase.");
		lacks(out, "zu ende");
		out = run(1);
		has(out, "Carl: " + Main.prefix + "§aDie Abstimmung ist zu ende. §7Abstimmungsauswertung: §aJA (§82§a) §7- §cNEIN (§81§c)");
		has(out, "world time: 1000");
	}

	@Test
	public void tieLeavesTheTimeAndNoVoteIsCarriedIntoTheNext() throws Exception {
		String out = run(20, "join Alice", "op Alice", "join Bob", "op Bob", "Alice /vote start day 1", "Bob /vote no");
		says(out, "Alice", "§cDie Abstimmung ist zu ende. §7Abstimmungsauswertung: §aJA (§81§a) §7- §cNEIN (§81§c)");
		lacks(out, "time");
		// NEIN 0 in the second vote shows Bob's earlier no was not kept.
		says(run(20, "Alice /vote start day 1"), "Alice", "§aDie Abstimmung ist zu ende. §7Abstimmungsauswertung: §aJA (§81§a) §7- §cNEIN (§80§c)");
	}
}
