/*
 * Drives /ban, /unban and the login check through console lines. It then checks the chat and kick
 * output and the fields stored in bans.yml under each player's UUID. Expected ban ends are built
 * from the current clock in the stored date format.
 */
package eltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import eltaro.main.Bans;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.bukkit.Bukkit;
import org.junit.Test;

public class BanTest extends ServerTest {

	/**
	 * Uses the same UUID that Bukkit.getOfflinePlayer gives the commands, so it finds what they
	 * stored.
	 */
	private static String ban(String player, String field) {
		return Bans.get(Bukkit.getOfflinePlayer(player).getUniqueId() + "." + field);
	}

	private static String day(LocalDateTime time) {
		return time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
	}

	@Test
	public void banByIdStoresKicksAndRefusesASecondBan() throws Exception {
		// ID 2 bans for one day with reason "2". The second /ban is refused and leaves the entries
		// as the assertion reads them.
		String out = run(0, "join Alice", "perm Alice eltaro.ban", "join Bob", "Alice /ban Bob 2", "Alice /ban Bob 3");
		has(out, "Bob kick: §4Du wurdest gebannt!");
		says(out, "Alice", "§aBob §7wurde gebannt.");
		says(out, "Alice", "§cDieser Spieler ist bereits gebannt.");
		assertEquals("Bob " + day(LocalDateTime.now().plusDays(1)) + " 2 Alice", ban("Bob", "name") + " " + ban("Bob", "date") + " " + ban("Bob", "reason") + " " + ban("Bob", "player"));
	}

	@Test
	public void banForATimeAndCheck() throws Exception {
		// Bob is checked before and after a ban for 3 months ("m"). The reason words come back
		// with a trailing space, and ID 4 stores a date one year ahead.
		String out = run(0, "join Alice", "op Alice", "Alice /ban check Bob", "Alice /ban Bob 3 m spam bot", "Alice /ban check Bob", "Alice /ban Dora 4");
		says(out, "Alice", "§cDieser Spieler ist nicht gebannt.");
		has(out, "Alice: §7Gebannt bis: " + day(LocalDateTime.now().plusMonths(3)) + "\nAlice: §7Gebannt von: Alice\nAlice: §7Grund: spam bot \n");
		assertEquals(day(LocalDateTime.now().plusYears(1)), ban("Dora", "date"));
	}

	@Test
	public void loginIsRefusedAndStaffAlertedUntilTheDayHasCome() throws Exception {
		// Alice holds eltaro.admin and gets the alert; Carl holds nothing and must get no alert
		// line.
		String out = run(0, "join Alice", "perm Alice eltaro.admin", "join Carl", "Alice /ban Bob 1", "join Bob");
		has(out, "Bob kick: §4Du wurdest gebannt von: Alice!");
		has(out, "Alice: §8[§4Alert§8] §7§cBob §7hat versucht den Server zu betreten.");
		lacks(out, "Carl: §8[§4");
		String date = Bukkit.getOfflinePlayer("Bob").getUniqueId() + ".date";
		Bans.set(date, day(LocalDateTime.now().plusMinutes(2)));
		has(run(0, "join Bob"), "Bob kick:");
		// Only the day is kept, with no time, and Bob can now join; the ban is then gone, so
		// reason reads null.
		Bans.set(date, day(LocalDateTime.now()).substring(0, 10));
		has(run(0, "join Bob"), "§eBob §7hat den Server betreten.");
		assertNull(ban("Bob", "reason"));
	}

	@Test
	public void unbanLetsThePlayerJoinAgain() throws Exception {
		String out = run(0, "join Alice", "op Alice", "Alice /ban Bob 3", "Alice /unban Bob", "Alice /unban Bob", "Alice /unban", "join Bob");
		says(out, "Alice", "§cBob §7wurde entbannt.");
		says(out, "Alice", "§cDieser Spieler ist nicht gebannt.");
		says(out, "Alice", "§c/unban <Name>");
		has(out, "§eBob §7hat den Server betreten.");
	}

	@Test
	public void badIdUnitOrNumberGetsTheUsageAndBansNoOne() throws Exception {
		String out = run(0, "join Alice", "op Alice", "Alice /ban Bob 9", "Alice /ban Carl x", "Alice /ban Dora 2 w y", "Alice /ban Emil x d y");
		assertEquals("nullnullnullnull", ban("Bob", "date") + ban("Carl", "date") + ban("Dora", "date") + ban("Emil", "date"));
		lacks(out, "§7wurde gebannt.");
		says(out, "Alice", "§c/ban <Spieler> <ID>");
		says(out, "Alice", "§c/ban <Spieler> <value> <d|m|y> <Grund>");
	}
}
