package eltaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eltaro.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in in the stand-in server, in a new folder for each test, by console lines.
 */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	protected Server server;

	/** Starts a server in the test's folder; called again, it restarts with the same files. */
	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot(), new PrintStream(printed, true, "UTF-8"));
		server.load(getClass().getClassLoader());
	}

	/** Runs the console lines, then the ticks; returns what the server printed. */
	protected String run(int ticks, String... lines) throws Exception {
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		return printed.toString("UTF-8");
	}

	protected static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	protected static void lacks(String out, String text) {
		assertFalse(out, out.contains(text));
	}

	protected static void says(String out, String player, String text) {
		has(out, player + ": " + Main.prefix + text);
	}
}
