package eltaro;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;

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

	/** Runs the console lines and returns what the server printed meanwhile. */
	protected String run(String... lines) throws Exception {
		printed.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return printed.toString("UTF-8");
	}

	protected String ticks(int count) throws Exception {
		printed.reset();
		for (int i = 0; i < count; i++) {
			server.tick();
		}
		return printed.toString("UTF-8");
	}

	/** Asserts that the player got the prefixed text. */
	protected static void says(String out, String player, String text) {
		assertThat(out, containsString(player + ": " + Main.prefix + text));
	}
}
