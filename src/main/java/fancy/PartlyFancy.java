/*
 * The plugin's start: loads config.yml, registers the command and the listeners, picks the version
 * adapter for pets and enables the modules found in the data folder's modules folder. Disabling
 * saves and clears every online player, disables the modules and removes the stands left behind.
 */
package fancy;

import fancy.adapters.VersionAdapter;
import fancy.inv.FancyInventory;
import fancy.inv.MainInventory;
import fancy.listeners.MenuListener;
import fancy.listeners.PlayerListener;
import fancy.util.ConfigUtil;
import fancy.util.FancyStand;
import fancy.util.FancyUtil;
import fancy.util.PermissionUtil;
import modules.FancyModule;
import modules.PartlyFancyModuleUtil;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PartlyFancy extends JavaPlugin {

	public static PartlyFancy inst;
	public static Logger log;

	/**
	 * The config-version of the default config.yml; a file with another one is replaced.
	 */
	public static final String CONFIG_VER = "1.0";

	/**
	 * The modules version this plugin offers, which FancyModule.getModulesVersion() is compared with.
	 */
	public static final String MODULES_VER = "1.0";

	public static VersionAdapter adapter;
	public static List<FancyModule> modules = new ArrayList<FancyModule>();

	@Override
	public void onEnable()
	{
		inst = this;
		log = getLogger();
		ConfigUtil.load();
		getCommand("partlyfancy").setExecutor(this);
		getServer().getPluginManager().registerEvents(new MenuListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		getServer().getScheduler().runTaskTimer(this, () -> {
			for(FancyPlayer fp : FancyPlayer.players.values())
				fp.disco();
		}, 0L, 5L);
		adapter = loadAdapter();
		loadModules();
	}

	@Override
	public void onDisable()
	{
		for(Player p : getServer().getOnlinePlayers())
			FancyPlayer.get(p).quit();
		for(FancyModule module : modules)
			module.onDisable();
		modules.clear();
		PartlyFancyModuleUtil.overrides.clear();
		for(World world : getServer().getWorlds())
			for(Entity en : world.getEntities())
				if(FancyStand.armorStands.contains(en.getUniqueId()))
					en.remove();
		FancyStand.armorStands.clear();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(!(sender instanceof Player))
			return false;
		Player p = (Player) sender;
		if(ConfigUtil.multiDisabledWorlds.contains(p.getWorld().getName()))
		{
			if(ConfigUtil.mWMessages)
				FancyUtil.message(p, "messages.disabled-world");
			return true;
		}
		if(args.length == 0)
			FancyInventory.open(FancyPlayer.get(p), new MainInventory());
		else if(args[0].equalsIgnoreCase("reload"))
		{
			if(PermissionUtil.hasPermission(p, PermissionUtil.RELOAD, PermissionUtil.ALL))
			{
				ConfigUtil.load();
				FancyUtil.message(p, "messages.reload");
			}
			else
				FancyUtil.message(p, "messages.no-permission");
		}
		else
		{
			// Sub-commands the plugin doesn't know go to the modules until one answers.
			for(FancyModule module : modules)
				if(module.onCommand(sender, command, label, args))
					return true;
			return false;
		}
		return true;
	}

	/**
	 * The adapter of the server's version, named by the package of its server class; plain
	 * entities where this plugin has none.
	 */
	private static VersionAdapter loadAdapter()
	{
		String pkg = inst.getServer().getClass().getPackage().getName();
		try
		{
			return (VersionAdapter) Class.forName("fancy.adapters.versions." + pkg.substring(pkg.lastIndexOf('.') + 1) + ".Adapter").newInstance();
		}
		catch(Exception | LinkageError ex)
		{
			return (type, loc) -> loc.getWorld().spawnEntity(loc, type);
		}
	}

	/**
	 * Makes and enables every FancyModule subclass in the jars of the modules folder.
	 */
	private void loadModules()
	{
		File[] jars = new File(getDataFolder(), "modules").listFiles();
		if(jars == null)
			return;
		for(File jar : jars)
		{
			if(!jar.getName().endsWith(".jar"))
				continue;
			try(JarFile file = new JarFile(jar))
			{
				ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClassLoader());
				for(JarEntry entry : Collections.list(file.entries()))
				{
					String name = entry.getName();
					if(!name.endsWith(".class"))
						continue;
					Class<?> c = loader.loadClass(name.substring(0, name.length() - 6).replace('/', '.'));
					if(FancyModule.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()))
						enableModule((FancyModule) c.newInstance());
				}
			}
			catch(Exception ex)
			{
				log.severe("Could not load the modules of " + jar.getName() + ": " + ex);
			}
		}
	}

	private void enableModule(FancyModule module)
	{
		String name = module.getClass().getSimpleName();
		if(!module.getModulesVersion().equals(MODULES_VER) && module.disableOnVersionMismatch())
		{
			log.warning("Module " + name + " is made for modules version " + module.getModulesVersion() +
						", not " + MODULES_VER + ", and was not enabled.");
			return;
		}
		module.agreeToTerms();
		module.onEnable();
		modules.add(module);
		log.info("Enabled module " + name + ".");
	}

}
