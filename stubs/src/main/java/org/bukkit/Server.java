/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	Collection<? extends Player> getOnlinePlayers();

	List<World> getWorlds();

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
