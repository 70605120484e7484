// Stand-in for the server's API (Bukkit): the command that the server hands to onCommand.
package org.bukkit.command;

public class Command {
}
