// Stand-in for Bukkit 1.8.8's CommandSender.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
