/*
 * Stand-in for the Minecraft server that hosts the plugin: it loads the plugin that plugin.yml
 * names, runs its commands, hands events to its listeners and its tasks to the ticks that pass.
 * Everything it prints is kept in output as well. The subclass in
 * org.bukkit.craftbukkit.<version> tells the version, as a real server's package does.
 */
package host;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public abstract class HostServer implements Server, PluginManager, BukkitScheduler {

	public final List<String> output = new ArrayList<String>();
	public final List<HostWorld> worlds = new ArrayList<HostWorld>();
	public final List<Player> players = new ArrayList<Player>();
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final List<Task> tasks = new ArrayList<Task>();
	private final PrintStream out = new PrintStream(System.out, true, "UTF-8");
	private JavaPlugin plugin;
	private long ticks;

	protected HostServer() throws Exception {
		Bukkit.setServer(this);
		worlds.add(createWorld("world"));
	}

	protected abstract HostWorld createWorld(String name);

	public void print(String line) {
		output.add(line);
		out.println(line);
	}

	/**
	 * Loads the plugin that the class loader's plugin.yml names, with its commands, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File dataFolder) throws Exception {
		YamlConfiguration description = new YamlConfiguration();
		try (InputStream in = loader.getResourceAsStream("plugin.yml"); Scanner scanner = new Scanner(in, "UTF-8")) {
			description.loadFromString(scanner.useDelimiter("\\A").next());
		}
		plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			List<String> aliases = (List<String>) entry.getValue().get("aliases");
			PluginCommand command = new PluginCommand(entry.getKey(), String.valueOf(entry.getValue().get("usage")), plugin);
			commands.put(entry.getKey(), command);
			for (String alias : aliases)
				commands.put(alias, command);
		}
		plugin.init(this, description.getString("name"), dataFolder, loader);
		print("Enabling " + plugin.getName() + " v" + description.getString("version"));
		plugin.onEnable();
	}

	public void stop() {
		print("Disabling " + plugin.getName());
		plugin.onDisable();
		cancelTasks(plugin);
		handlers.clear();
	}

	public void tick() {
		ticks++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (!task.cancelled && task.next <= ticks) {
				task.next = ticks + task.period;
				task.runnable.run();
			}
		}
		for (Iterator<Task> it = tasks.iterator(); it.hasNext();)
			if (it.next().cancelled)
				it.remove();
		for (HostWorld world : worlds)
			world.tick();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<Player>(players);
	}

	@Override
	public List<World> getWorlds() {
		return new ArrayList<World>(worlds);
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		// This calls the executor directly and skips the plugin-enabled and permission checks that
		// Bukkit's PluginCommand makes first. As in Bukkit, a false answer sends the usage
		// message.
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		return true;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Object[] {listener, method});
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in the order they were registered, whatever their EventPriority, and a
		// cancelled event still reaches handlers marked ignoreCancelled. Bukkit runs them by
		// priority and skips those handlers.
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(handler[0], event);
			} catch (IllegalAccessException | InvocationTargetException ex) {
				Throwable cause = ex.getCause() == null ? ex : ex.getCause();
				print("[SEVERE] Could not pass " + event.getEventName() + " to " + plugin.getName() + ": " + cause);
				cause.printStackTrace();
			}
		}
	}

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task(plugin, runnable, ticks + Math.max(1, delay), Math.max(1, period));
		tasks.add(task);
		return task;
	}

	@Override
	public void cancelTasks(Plugin plugin) {
		for (Task task : tasks)
			if (task.plugin == plugin)
				task.cancel();
	}

	private static class Task implements BukkitTask {

		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(Plugin plugin, Runnable runnable, long next, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}

		@Override
		public void cancel() {
			cancelled = true;
		}
	}
}
