// Stand-in for Bukkit 1.8.8's CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
