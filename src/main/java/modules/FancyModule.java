/*
 * Defines the abstract contract that each module subclass implements: enable and disable hooks, a
 * terms hook, command handling and version reporting.
 */
package modules;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class FancyModule
{
	public abstract void onEnable();
	public abstract void onDisable();
	
	public abstract void agreeToTerms();
	
	/**
	 * Follows Bukkit's command callback signature but takes the arguments as varargs.
	 */
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String... args);
	public abstract String getModulesVersion();
	public abstract boolean disableOnVersionMismatch();
}
