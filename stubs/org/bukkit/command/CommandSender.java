// Stand-in for the server's API (Bukkit): only the members that the plug-in and the console call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
