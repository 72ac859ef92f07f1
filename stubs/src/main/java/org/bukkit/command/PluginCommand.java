// Stand-in for the Bukkit server.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// No permission check or usage reply on false, unlike Bukkit.
		return executor.onCommand(sender, this, commandLabel, args);
	}
}
