/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	String getName();
}
