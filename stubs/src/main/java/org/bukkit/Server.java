// Stand-in for the Bukkit server: loads plug-ins by their plugin.yml, runs their ticks, and takes a
// console on standard input that joins players and types their commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final World world = new World("world");
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Player> online = new ArrayList<>();
	private final Set<String> grants = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private final File folder;
	private final PrintStream out;
	private long ticks;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	public void load(ClassLoader loader) throws Exception {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + name));
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, new PluginCommand((String) command));
		}
		plugin.onEnable();
		print(name + " " + description.get("version") + " enabled");
	}

	public void print(String line) {
		out.println(line);
	}

	public Collection<Player> getOnlinePlayers() {
		return online;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0, 64, 0, 0, 0)));
	}

	/** An op has every permission; anyone else only the nodes granted. */
	public boolean permitted(String name, String node) {
		return grants.contains(name + " *") || grants.contains(name + " " + node);
	}

	public void quit(Player player) {
		// No quit event is fired and no player is told, unlike Bukkit.
		if (online.remove(player)) {
			print(player.getName() + " left the game");
		}
	}

	public void schedule(Runnable task, long delay) {
		// Keyed by the task, so scheduling the same Runnable again moves its time instead of
		// adding a run; in Bukkit each call is its own task.
		tasks.put(task, ticks + delay);
	}

	public void tick() {
		ticks++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= ticks) {
				tasks.remove(task);
				task.run();
			}
		}
	}

	/** Carries out one console line; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				return false;
			case "join":
				join(player(words[1]));
				break;
			case "quit":
				quit(player(words[1]));
				break;
			case "op":
				grants.add(words[1] + " *");
				break;
			case "perm":
				grants.add(words[1] + " " + words[2]);
				break;
			case "tp":
				player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
				break;
			default:
				command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} catch (RuntimeException e) {
			print("Usage: join NAME | quit NAME | op NAME | perm NAME NODE | tp NAME X Y Z | NAME /COMMAND ARG... | stop");
		}
		return true;
	}

	private void join(Player player) {
		if (online.contains(player)) {
			return;
		}
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print(player.getName() + " kick: " + login.getKickMessage());
			return;
		}
		online.add(player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		pluginManager.callEvent(join);
		if (join.getJoinMessage() != null && !join.getJoinMessage().isEmpty()) {
			for (Player all : new ArrayList<>(online)) {
				all.sendMessage(join.getJoinMessage());
			}
		}
	}

	private void command(Player player, String label, String[] args) {
		PluginCommand command = commands.get(label.toLowerCase());
		if (!online.contains(player)) {
			print(player.getName() + " is not online");
		} else if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			try {
				command.execute(player, label, args);
			} catch (RuntimeException e) {
				e.printStackTrace();
				player.sendMessage("§cAn internal error occurred while attempting to perform this command");
			}
		}
	}

	/** Loads the plug-in jars named by args, then reads console lines while ticking 20 times a second. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread console = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		console.setDaemon(true);
		console.start();
		long next = System.currentTimeMillis();
		while (true) {
			String line = lines.poll(Math.max(0, next - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (line == null) {
				server.tick();
				next += 50;
			} else if (!server.handle(line)) {
				break;
			}
		}
	}
}
