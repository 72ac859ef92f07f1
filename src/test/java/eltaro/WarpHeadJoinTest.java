/*
 * Tests warps that outlive a restart, the skull given by /head, and what a join does. That covers
 * coins, spawn teleport and sidebar on the first join only, join messages from messages.yml, and
 * hiding a player still on VanishList.
 */
package eltaro;

import eltaro.main.Main;

import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Test;

public class WarpHeadJoinTest extends ServerTest {

	@Test
	public void warpSetTeleportAfterRestartAndDelete() throws Exception {
		// The second set of home is refused, so the teleport after the restart goes to the first
		// place, 10 65 20.
		String out = run(0, "join Alice", "op Alice", "tp Alice 10 65 20", "Alice /warp set home", "tp Alice 0 64 0", "Alice /warp set home");
		says(out, "Alice", "§aDu hast den Warp §6home §aerstellt.");
		says(out, "Alice", "§cDiesen Warp gibt es bereits.");
		// A new Server over the same folder, so only what was written to files carries over.
		start();
		out = run(0, "join Alice", "op Alice", "Alice /warp home", "Alice /warp delete home", "Alice /warp home", "Alice /warp a b c");
		has(out, "Alice teleport: world 10.0 65.0 20.0");
		says(out, "Alice", "§cDu hast den Warp §6home §cgelöscht.");
		says(out, "Alice", "§cDiesen Warp gibt es nicht.");
		says(out, "Alice", "§c/warp <Name>");
	}

	@Test
	public void headGivesAnOwnedSkull() throws Exception {
		String out = run(0, "join Alice", "perm Alice eltaro.head", "Alice /head Bob", "Alice /head");
		has(out, "Alice item received: SKULL_ITEM x1 data 3 owner Bob");
		says(out, "Alice", "§aDu hast den Kopf von §6Bob §aerhalten.");
		says(out, "Alice", "§c/head <Spieler>");
	}

	@Test
	public void firstJoinGivesCoinsSpawnSidebarOnce() throws Exception {
		run(0, "join Alice", "op Alice", "tp Alice 5 70 5", "Alice /warp set spawn");
		String out = run(0, "join Bob");
		says(out, "Bob", "§7Hallo Bob. Du hast für den Anfang §e100 Coins §7erhalten.");
		has(out, "Bob teleport: world 5.0 70.0 5.0");
		has(out, "Bob allow-flight: false");
		has(out, "Alice sidebar: §6§lEltaro | §7Coins: 100 | §7Online: 2");
		// A second join gives no greeting.
		lacks(run(0, "quit Bob", "join Bob"), "Hallo");
	}

	@Test
	public void joinMessageIsSharedOrThePlayersOwn() throws Exception {
		// Adds a message for Bob only; its & code and %player% come out as §6 and his name.
		Files.write(Main.getPlugin().getDataFolder().toPath().resolve("messages.yml"), "PlayerMessages:\n  BobJoinMessage: '&6Chef %player%'\n".getBytes(), StandardOpenOption.APPEND);
		String out = run(0, "join Alice", "join Bob");
		says(out, "Alice", "§7[§a+§7] §eAlice §7hat den Server betreten.");
		says(out, "Alice", "§6Chef Bob");
	}

	@Test
	public void vanishedPlayerStaysHiddenOnJoinUntilOffTheList() throws Exception {
		run(0, "join Alice", "op Alice", "Alice /vanish", "quit Alice", "join Bob");
		String out = run(0, "join Alice", "join Carl");
		// A vanished player gets no join message.
		lacks(out, "§eAlice");
		has(out, "Alice effect added: INVISIBILITY");
		has(out, "Bob hides: Alice");
		has(out, "Carl hides: Alice");
		has(out, "Carl sidebar: §6§lEltaro | §7Coins: 100 | §7Online: 2");
		// Written straight to the file, so the rejoin must read the edited list to make Alice
		// visible again.
		Files.write(Main.file.toPath(), "VanishList: []".getBytes());
		out = run(0, "quit Alice", "join Alice");
		has(out, "Alice effect removed: INVISIBILITY");
		has(out, "Bob shows: Alice");
	}
}
