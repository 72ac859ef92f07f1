package eltaro;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;

import eltaro.main.Bans;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.bukkit.Bukkit;
import org.junit.Test;

public class BanTest extends ServerTest {

	private static String ban(String player, String field) {
		return Bans.get(Bukkit.getOfflinePlayer(player).getUniqueId() + "." + field);
	}

	private static String day(LocalDate date) {
		return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
	}

	@Test
	public void banByIdStoresKicksAndRefusesASecondBan() throws Exception {
		String out = run("join Alice", "perm Alice eltaro.ban", "join Bob", "Alice /ban Bob 2");
		assertThat(out, containsString("Bob kick: §4Du wurdest gebannt!"));
		says(out, "Alice", "§aBob §7wurde gebannt.");
		assertEquals("Bob", ban("Bob", "name"));
		assertEquals(day(LocalDate.now().plusDays(1)), ban("Bob", "date"));
		assertEquals("2", ban("Bob", "reason"));
		assertEquals("Alice", ban("Bob", "player"));
		says(run("Alice /ban Bob 3"), "Alice", "§cDieser Spieler ist bereits gebannt.");
	}

	@Test
	public void banForATimeAndCheck() throws Exception {
		String out = run("join Alice", "op Alice", "Alice /ban check Bob", "Alice /ban Bob 3 m spam bot", "Alice /ban check Bob");
		says(out, "Alice", "§cDieser Spieler ist nicht gebannt.");
		assertThat(out, containsString("Alice: §7Gebannt bis: " + day(LocalDate.now().plusMonths(3))));
		assertThat(out, containsString("Alice: §7Gebannt von: Alice\nAlice: §7Grund: spam bot \n"));
		run("Alice /ban Carl 2 y x", "Alice /ban Dora 4", "Alice /ban Emil 5");
		assertEquals(day(LocalDate.now().plusYears(2)), ban("Carl", "date"));
		assertEquals(day(LocalDate.now().plusYears(1)), ban("Dora", "date"));
		assertEquals(day(LocalDate.now().plusYears(1000)), ban("Emil", "date"));
	}

	@Test
	public void loginIsRefusedAndStaffAlertedUntilTheDayHasCome() throws Exception {
		run("join Alice", "perm Alice eltaro.admin", "join Carl", "Alice /ban Bob 1");
		String out = run("join Bob");
		assertThat(out, containsString("Bob kick: §4Du wurdest gebannt von: Alice!"));
		assertThat(out, containsString("Alice: §8[§4Alert§8] §7§cBob §7hat versucht den Server zu betreten."));
		assertThat(out, not(containsString("Carl:")));
		Bans.set(Bukkit.getOfflinePlayer("Bob").getUniqueId() + ".date", day(LocalDate.now()));
		assertThat(run("join Bob"), containsString("§eBob §7hat den Server betreten."));
		assertNull(ban("Bob", "reason"));
	}

	@Test
	public void unbanLetsThePlayerJoinAgain() throws Exception {
		run("join Alice", "op Alice", "Alice /ban Bob 3");
		String out = run("Alice /unban Bob", "Alice /unban Bob", "Alice /unban", "join Bob");
		says(out, "Alice", "§cBob §7wurde entbannt.");
		says(out, "Alice", "§cDieser Spieler ist nicht gebannt.");
		says(out, "Alice", "§c/unban <Name>");
		assertThat(out, containsString("§eBob §7hat den Server betreten."));
	}

	@Test
	public void withoutPermissionNothingChanges() throws Exception {
		String out = run("join Bob", "perm Bob eltaro.unban", "join Carl", "Carl /ban Bob 1", "Carl /unban Bob", "Carl /ban");
		assertThat(out, containsString("Carl: §8[§6Eltaro§8] §7§cDazu hast du keine Rechte.\nCarl: §8[§6Eltaro§8] §7§cDazu hast du keine Rechte.\nCarl: §8[§6Eltaro§8] §7§cDazu hast du keine Rechte.\n"));
		assertNull(ban("Bob", "date"));
	}

	@Test
	public void badIdOrUnitBansUntilTodayAndBadNumbersStoreNothing() throws Exception {
		String out = run("join Alice", "op Alice", "Alice /ban Bob 9", "Alice /ban Carl x", "Alice /ban Dora 2 w y", "Alice /ban Emil");
		assertEquals(day(LocalDate.now()), ban("Bob", "date"));
		assertEquals(day(LocalDate.now()), ban("Dora", "date"));
		assertThat(out, containsString("Alice: §cAn internal error occurred"));
		assertNull(ban("Carl", "date"));
		says(out, "Alice", "§c/ban <Spieler> <ID>");
		assertThat(run("join Bob"), containsString("§eBob §7hat den Server betreten."));
	}
}
