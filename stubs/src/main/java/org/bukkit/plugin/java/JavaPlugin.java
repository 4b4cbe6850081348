/*
 * Stand-in for the Bukkit API: only the members that PartlyFancy and the console use.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import host.HostServer;

public abstract class JavaPlugin implements Plugin {

	private HostServer server;
	private String name;
	private File dataFolder;
	private ClassLoader classLoader;
	private Logger logger;

	/**
	 * Called by the host when it loads the plugin, before onEnable().
	 */
	public final void init(HostServer server, String name, File dataFolder, ClassLoader classLoader) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		this.classLoader = classLoader;
		logger = Logger.getAnonymousLogger();
		// Records go only to the host's print, not up to the server logger as with Bukkit's plugin
		// logger.
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				server.print("[" + record.getLevel() + "] [" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public final String getName() {
		return name;
	}

	public final Server getServer() {
		return server;
	}

	public final File getDataFolder() {
		return dataFolder;
	}

	public final Logger getLogger() {
		return logger;
	}

	protected final ClassLoader getClassLoader() {
		return classLoader;
	}

	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}

	public InputStream getResource(String filename) {
		return classLoader.getResourceAsStream(filename);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			return;
		dataFolder.mkdirs();
		// A missing bundled config.yml makes Files.copy throw NullPointerException, which is not
		// caught; Bukkit throws IllegalArgumentException instead.
		try (InputStream in = getResource("config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException ex) {
			logger.severe("Could not save config.yml: " + ex);
		}
	}
}
