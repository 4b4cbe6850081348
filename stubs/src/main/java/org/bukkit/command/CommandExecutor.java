/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
