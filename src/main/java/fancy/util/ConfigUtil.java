/*
 * Reads config.yml into public static fields that the rest of the plugin reads, and keeps a
 * per-player YAML file of active cosmetics. Call load() first: it creates the file or swaps in a
 * new default, then calls loadVals() to fill the prefixes, flags and disabled lists. Every read
 * goes through getConfig(), which parses the file from disk again on each call. savePlayerInfo()
 * and readAndActivateData() write and read the same keys under Players/<uuid>.yml. They also rely
 * on savePlayerInfo, savePlayerInfoTo and extendLog, which loadVals() must already have set.
 */
package fancy.util;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.effects.FancyEffect;
import fancy.effects.effects.CrossingEffect;
import fancy.effects.effects.ForceFieldEffect;
import fancy.effects.effects.RotationEffect;
import fancy.effects.effects.SpikeEffect;
import fancy.effects.effects.SpiralEffect;
import fancy.effects.effects.TrailEffect;
import fancy.gadgets.Gadget;
import fancy.gadgets.gadgets.CowBoy;
import fancy.gadgets.gadgets.EnderBow;
import fancy.gadgets.gadgets.JetPack;
import fancy.gadgets.gadgets.Trampoline;
import fancy.gadgets.gadgets.Wizard;
import fancy.pets.FancyPet;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;

public class ConfigUtil {

	/**
	 * Built from the data folder when the class first loads, so PartlyFancy.inst must exist before
	 * any member here is touched.
	 */
	public static File config = new File(PartlyFancy.inst.getDataFolder(), "config.yml");
	
	/**
	 * Prefixes keep the result of loadVals(), with '&' already turned into '§'; getMessage() puts
	 * them in place of %prefix-...% placeholders.
	 */
	public static String pluginPrefix;
	public static String rotationPrefix;
	public static String spiralPrefix;
	public static String wardrobePrefix;
	public static String trailsPrefix;
	public static String crossingPrefix;
	public static String forcefieldPrefix;
	public static String gadgetsPrefix;
	public static String petsPrefix;
	public static String morphsPrefix;
	public static String spikePrefix;
	public static String projectilePrefix;
	public static String savePlayerInfoTo;
	
	public static boolean extendLog;
	public static boolean pluginMessages;
	public static boolean savePlayerInfo;
	public static boolean metrics;
	public static boolean autoUpdate;
	public static boolean download;
	public static boolean mWSupport;
	public static boolean mWMessages;
	public static boolean fancyItem;
	public static boolean petParticles;
	public static boolean mystParticles;
	
	public static ParticleEffect petParticle;
	public static ParticleEffect mystParticle;
	
	/**
	 * Everything except disabledEffects holds plain strings, which callers compare with names or
	 * keys. These lists are rebuilt from empty on each loadVals() call, so a reload never piles up
	 * old entries.
	 */
	public static List<ParticleEffect> disabledEffects;
	public static List<String> disabledGadgets;
	public static List<String> fancyRegionWorlds;
	public static List<String> multiDisabledWorlds;
	public static List<String> disabledPets;
	public static List<String> disabledMorphs;
	public static List<String> disabledPetWorlds;
	
	/**
	 * 
	 * Loads the config.yml
	 * 
	 */
	
	public static void load()
	{
		try{
			// Missing file: write the default config and stop. An existing file is only swapped
			// when it carries a config-version that differs from PartlyFancy.CONFIG_VER. A file
			// without that key is left as it is.
			if(!config.exists())
			{
				PartlyFancy.inst.saveDefaultConfig();
				PartlyFancy.log.info("Created new config. No old config was found!");
			}else if(valueExists("config-version"))
			{
				String currentVer = getConfig().getString("config-version");
				if(!currentVer.equalsIgnoreCase(PartlyFancy.CONFIG_VER))
				{
					// The rename has to come first, because saveDefaultConfig() only writes when
					// no config.yml exists. If the rename fails, the old file stays in place and
					// the default is not written.
					boolean created = config.renameTo(new File(PartlyFancy.inst.getDataFolder(), "config.yml.old"));
					PartlyFancy.inst.saveDefaultConfig();
					if(created)
						PartlyFancy.log.info("Created new updated config. Old config saved as config.yml.old");
				}else if(getBoolean("extend-log"))
				PartlyFancy.log.info("No new config version found. Cancelling update...");
				
			}
			
		}catch (Exception ex)
		{
			PartlyFancy.log.severe("Something went wrong when loading the config.yml! Error: " +
									ex.getLocalizedMessage());
		}
		// Runs even when the block above threw, so values are still read from whatever file
		// exists.
		loadVals();
	}
	
	/**
	 * 
	 * Loads all values from config.yml
	 * 
	 */
	
	public static void loadVals()
	{
		try{			

			// getString returns null for a missing key, and the replaceAll then throws. That
			// exception jumps to the catch at the end, so every field after the failing line keeps
			// its earlier value, or null on the first load.
			pluginPrefix = getString("prefixes.plugin").replaceAll("&", "§");
			trailsPrefix = getString("prefixes.trail").replaceAll("&", "§");
			rotationPrefix = getString("prefixes.rotation").replaceAll("&", "§");
			crossingPrefix = getString("prefixes.crossing").replaceAll("&", "§");
			forcefieldPrefix = getString("prefixes.forcefield").replaceAll("&", "§");
			spiralPrefix = getString("prefixes.spiral").replaceAll("&", "§");
			wardrobePrefix = getString("prefixes.wardrobe").replaceAll("&", "§");
			gadgetsPrefix = getString("prefixes.gadgets").replaceAll("&", "§");
			petsPrefix = getString("prefixes.pets").replaceAll("&", "§");
			morphsPrefix = getString("prefixes.morphs").replaceAll("&", "§");
			spikePrefix = getString("prefixes.spike").replaceAll("&", "§");
			projectilePrefix = getString("prefixes.projectile").replaceAll("&", "§");
			savePlayerInfoTo = getString("player-info.save-to");
			
			extendLog = getBoolean("extend-log");
			pluginMessages = getBoolean("plugin-messages");
			metrics = getBoolean("metrics");
			autoUpdate = getBoolean("auto-updater.enable");
			download = getBoolean("auto-updater.download");
			fancyItem = getBoolean("fancy-item.enable");
			savePlayerInfo = getBoolean("player-info.save");
			mWSupport = getBoolean("multi-world-support.enable");
			mWMessages = getBoolean("multi-world-support.show-plugin-messages-in-disabled-worlds");
			petParticles = getBoolean("pets.particles.enable");
			mystParticles = getBoolean("mystery-box.particles.enable");
			
			// Fresh lists on every call, so a second load after config edits reflects only the
			// current settings.
			disabledEffects = new ArrayList<ParticleEffect>();
			disabledGadgets = new ArrayList<String>();
			fancyRegionWorlds = new ArrayList<String>();
			multiDisabledWorlds = new ArrayList<String>();
			disabledPets = new ArrayList<String>();
			disabledMorphs = new ArrayList<String>();
			disabledPetWorlds = new ArrayList<String>();

			// getBoolean returns false for a missing key, so a particle, gadget, pet or morph left
			// out of the file counts as disabled. For example, with no
			// particle-effects.particle-effects.flame key, FLAME is added to disabledEffects.
			if(!getBoolean("particle-effects.particle-effects.sparks")) 
				disabledEffects.add(ParticleEffect.SPARKS);
			if(!getBoolean("particle-effects.particle-effects.redstone")) 
				disabledEffects.add(ParticleEffect.REDSTONE);
			if(!getBoolean("particle-effects.particle-effects.note")) 
				disabledEffects.add(ParticleEffect.NOTE);
			if(!getBoolean("particle-effects.particle-effects.heart")) 
				disabledEffects.add(ParticleEffect.HEARTS);
			if(!getBoolean("particle-effects.particle-effects.crit")) 
				disabledEffects.add(ParticleEffect.CRITS);
			if(!getBoolean("particle-effects.particle-effects.magiccrit")) 
				disabledEffects.add(ParticleEffect.MAGIC_CRITS);
			if(!getBoolean("particle-effects.particle-effects.smoke")) 
				disabledEffects.add(ParticleEffect.NORMAL_SMOKE);
			if(!getBoolean("particle-effects.particle-effects.water-drop")) 
				disabledEffects.add(ParticleEffect.WATER_DROPS);
			if(!getBoolean("particle-effects.particle-effects.lava-drop")) 
				disabledEffects.add(ParticleEffect.LAVA_DROPS);
			if(!getBoolean("particle-effects.particle-effects.happy-villager")) 
				disabledEffects.add(ParticleEffect.HAPPY_VILLAGER);
			if(!getBoolean("particle-effects.particle-effects.angry-villager")) 
				disabledEffects.add(ParticleEffect.ANGRY_VILLAGER);
			if(!getBoolean("particle-effects.particle-effects.slime")) 
				disabledEffects.add(ParticleEffect.SLIME);
			if(!getBoolean("particle-effects.particle-effects.flame")) 
				disabledEffects.add(ParticleEffect.FLAME);
			
			// Gadget names come from a throwaway instance made with the no-argument constructor,
			// so these entries match whatever getName() returns at runtime.
			if(!getBoolean("gadgets.gadgets.enderbow"))
				disabledGadgets.add(new EnderBow().getName());
			if(!getBoolean("gadgets.gadgets.jetpack"))
				disabledGadgets.add(new JetPack().getName());
			if(!getBoolean("gadgets.gadgets.trampoline"))
				disabledGadgets.add(new Trampoline().getName());
			if(!getBoolean("gadgets.gadgets.cowboy"))
				disabledGadgets.add(new CowBoy().getName());
			if(!getBoolean("gadgets.gadgets.wizard"))
				disabledGadgets.add(new Wizard().getName());

			// Pet and morph entries use the same hyphenated words as their config keys, not entity
			// type names.
			if(!getBoolean("pets.pets.skeleton"))
				disabledPets.add("skeleton");
			if(!getBoolean("pets.pets.spider"))
				disabledPets.add("spider");
			if(!getBoolean("pets.pets.witch"))
				disabledPets.add("witch");
			if(!getBoolean("pets.pets.creeper"))
				disabledPets.add("creeper");
			if(!getBoolean("pets.pets.iron-golem"))
				disabledPets.add("iron-golem");
			if(!getBoolean("pets.pets.cave-spider"))
				disabledPets.add("cave-spider");
			if(!getBoolean("pets.pets.pig"))
				disabledPets.add("pig");
			if(!getBoolean("pets.pets.sheep"))
				disabledPets.add("sheep");
			if(!getBoolean("pets.pets.cow"))
				disabledPets.add("cow");
			if(!getBoolean("pets.pets.chicken"))
				disabledPets.add("chicken");
			if(!getBoolean("pets.pets.zombie"))
				disabledPets.add("zombie");
			if(!getBoolean("pets.pets.zombie-pigman"))
				disabledPets.add("zombie-pigman");
			if(!getBoolean("pets.pets.horse"))
				disabledPets.add("horse");
			if(!getBoolean("pets.pets.ocelot"))
				disabledPets.add("ocelot");
			if(!getBoolean("pets.pets.tamed-ocelot"))
				disabledPets.add("tamed-ocelot");
			if(!getBoolean("pets.pets.wolf"))
				disabledPets.add("wolf");
			if(!getBoolean("pets.pets.tamed-wolf"))
				disabledPets.add("tamed-wolf");
			if(!getBoolean("pets.pets.polar-bear"))
				disabledPets.add("polar-bear");
			
			if(!getBoolean("morphs.morphs.skeleton"))
				disabledMorphs.add("skeleton");
			if(!getBoolean("morphs.morphs.spider"))
				disabledMorphs.add("spider");
			if(!getBoolean("morphs.morphs.witch"))
				disabledMorphs.add("witch");
			if(!getBoolean("morphs.morphs.creeper"))
				disabledMorphs.add("creeper");
			if(!getBoolean("morphs.morphs.iron-golem"))
				disabledMorphs.add("iron-golem");
			if(!getBoolean("morphs.morphs.cave-spider"))
				disabledMorphs.add("cave-spider");
			if(!getBoolean("morphs.morphs.pig"))
				disabledMorphs.add("pig");
			if(!getBoolean("morphs.morphs.sheep"))
				disabledMorphs.add("sheep");
			if(!getBoolean("morphs.morphs.cow"))
				disabledMorphs.add("cow");
			if(!getBoolean("morphs.morphs.chicken"))
				disabledMorphs.add("chicken");
			if(!getBoolean("morphs.morphs.zombie"))
				disabledMorphs.add("zombie");
			if(!getBoolean("morphs.morphs.zombie-pigman"))
				disabledMorphs.add("zombie-pigman");
			if(!getBoolean("morphs.morphs.horse"))
				disabledMorphs.add("horse");
			if(!getBoolean("morphs.morphs.ocelot"))
				disabledMorphs.add("ocelot");
			if(!getBoolean("morphs.morphs.tamed-ocelot"))
				disabledMorphs.add("tamed-ocelot");
			if(!getBoolean("morphs.morphs.wolf"))
				disabledMorphs.add("wolf");
			if(!getBoolean("morphs.morphs.tamed-wolf"))
				disabledMorphs.add("tamed-wolf");
			if(!getBoolean("morphs.morphs.polar-bear"))
				disabledMorphs.add("polar-bear");
			
			fancyRegionWorlds.addAll(getConfig().getStringList("fancy-region-worlds"));
			disabledPetWorlds.addAll(getConfig().getStringList("pets.disable-in-worlds"));
			
			// The disabled-worlds list is only filled when multi-world support is on; otherwise it
			// stays empty.
			if(mWSupport)
				multiDisabledWorlds.addAll(getConfig().getStringList("multi-world-support.disable-plugin-in-worlds"));
			
			// petParticle is only assigned while pet particles are enabled. When they are off it
			// keeps its previous value, which is null until it is first set.
			if(petParticles)
			{
				// Default used when the configured name matches no effect.
				petParticle = ParticleEffect.REDSTONE;
				
				String particle = getString("pets.particles.particle");
				
				for(ParticleEffect effect : ParticleEffect.values())
				{
					// Matches by getName() and ignores case; the first match wins.
					if(effect.getName().equalsIgnoreCase(particle))
					{
						petParticle = effect;
						break;
					}
				}
			}
			
			if(mystParticles)
			{
				mystParticle = ParticleEffect.REDSTONE;
				
				String particle = getString("mystery-box.particles.particle");
				
				for(ParticleEffect effect : ParticleEffect.values())
				{
					// Unlike the pet lookup, this one matches the enum constant name(), ignoring
					// case.
					if(effect.name().equalsIgnoreCase(particle))
					{
						mystParticle = effect;
						break;
					}
				}
			}
			
			if(extendLog)
				PartlyFancy.log.info("Configuration values loaded.");
		}
		catch(Exception ex)
		{
			// Any failure above ends up here, including a missing key that caused a null
			// dereference.
			ex.printStackTrace();
			PartlyFancy.log.warning("[PartlyFancy] This error ia most likely an outdated config.yml. Delete the old one " +
									"and generate a new one." +
									"If the file didn't automatically update please report with an Issue on the PartlyFancy "
									+ "Bukkit page.");
		}
	}
	
	/**
	 * 
	 * Returns the config
	 * 
	 * @return The config.yml as a YamlConfiguration
	 * 
	 */
	
	public static YamlConfiguration getConfig()
	{
		// Parses config.yml from disk on every call, with no caching, so each getBoolean or
		// getString call re-reads the whole file. Edits on disk are seen without a reload.
		return YamlConfiguration.loadConfiguration(config);
	}
	
	/**
	 * 
	 * Returns a value from the config at the given path
	 *	<hr>
	 * @param path The path where the value is stored
	 * 
	 * @return The boolean value at the specified path
	 * 
	 */
	
	public static boolean getBoolean(String path)
	{
		// A missing key or a value that is not a boolean gives false.
		return getConfig().getBoolean(path);
	}
	
	/**
	 * 
	 * Returns a String value from the config at the given path
	 *	<br><hr>
	 * @param path The path where the String value is stored
	 * 
	 * @return The String value at the specified path
	 * 
	 */
	
	public static String getString(String path)
	{
		// A missing key gives null, and callers that chain string methods on the result will then
		// throw.
		return getConfig().getString(path);
	}

	/**
	 * 
	 * Checks if a value in the config exists at the given path
	 * 	<br><hr>
	 * @param val The value to check for (Pass the path where the value would be in the config).
	 * 
	 * @return True/False depending whether the value exists or not
	 * 
	 */
	
	public static boolean valueExists(String val)
	{
		// Gives false when the file is missing or fails to parse, because the exception is
		// swallowed. It never throws.
		try
		{
			if(!config.exists())return false;
			YamlConfiguration yml = new YamlConfiguration();
			yml.load(config);
			
			return yml.contains(val);
		}
		catch(Exception ex)
		{}
		
		return false;
	}

	/**
	 * Returns true only once the file is written. Returns false when saving is off, when
	 * player-info.save-to is anything other than "id" (any case), or when an error occurs.
	 */
	public static boolean savePlayerInfo(FancyPlayer player)
	{
		try{
			if(!savePlayerInfo || !savePlayerInfoTo.equalsIgnoreCase("id"))return false;
			
			File playerFolder = new File(PartlyFancy.inst.getDataFolder(), "Players");
			
			// mkdir creates only the last folder, so this assumes the data folder already exists.
			if(!playerFolder.exists())playerFolder.mkdir();
			
			File pfile = new File(playerFolder, player.p.getUniqueId().toString() + ".yml");
			
			if(!pfile.exists())pfile.createNewFile();
			
			YamlConfiguration yml = new YamlConfiguration();
			yml.load(pfile);
			
			yml.set("name", player.p.getName());
			// Clears all four sections first so that an item the player no longer has does not
			// survive from the last save.
			yml.set("effect", null);
			yml.set("gadget", null);
			yml.set("pet", null);
			yml.set("wardrobe", null);
			
			if(player.hasEffect)
			{
				yml.createSection("effect");
				yml.set("effect.type", FancyEffect.Effects.toId(player.effect));
				// Stores the id of only the first particle returned by effects().
				// readAndActivateData() rebuilds the effect with that single particle.
				yml.set("effect.particle", Arrays.asList(player.effect.effects()).get(0).getId());
			}
			
			if(player.hasGadget)
			{
				yml.createSection("gadget");
				// Removes spaces and colour codes and lowercases the name, so a name such as
				// "Ender Bow" is stored as "enderbow". That form is what readAndActivateData()
				// compares against.
				yml.set("gadget.type", ChatColor.stripColor((player.gadget.getName().replaceAll(" ", ""))).toLowerCase());
			}

			if(player.hasPet)
			{
				yml.createSection("pet");
				// Stores the entity type's string form, which the loader turns back with
				// EntityType.valueOf.
				yml.set("pet.type", player.pet.en.getType().toString());
				yml.set("pet.adult", player.pet.adult);
				yml.set("pet.tamed", player.pet.tamed);
				yml.set("pet.name", player.pet.name);
			}
			
			// Writes the wardrobe section only when at least one piece is owned, so a player with
			// none has no wardrobe key.
			if(player.hasDiscoHelmet || player.hasDiscoChestplate || player.hasDiscoLeggings || player.hasDiscoBoots){
				yml.createSection("wardrobe");
				yml.set("wardrobe.disco-helmet", player.hasDiscoHelmet);
				yml.set("wardrobe.disco-chestplate", player.hasDiscoChestplate);
				yml.set("wardrobe.disco-leggings", player.hasDiscoLeggings);
				yml.set("wardrobe.disco-boots", player.hasDiscoBoots);
			}
			
			yml.save(pfile);
			
			if(extendLog)
				PartlyFancy.log.info("PartlyFancy >> Saved player info of " +
									 player.p.getName() + ".");
			
			return true;
			
		}catch(Exception ex)
		{
			// Failures are logged only when extended logging is on; otherwise the false return is
			// the only sign.
			if(extendLog)
				PartlyFancy.log.severe("PartlyFancy failed to save player info of player " +
						 player.p.getName() + "!");
		}
		return false;
	}
	
	/**
	 * Restores what savePlayerInfo() wrote by starting the saved effect, gadget and pet. It
	 * returns quietly when no file exists for the player. Any exception is caught and logged.
	 */
	public static void readAndActivateData(FancyPlayer player)
	{
		try{
			
			File playerFolder = new File(PartlyFancy.inst.getDataFolder(), "Players");
			
			// If the Players folder had to be created, nothing is read on this call, since the
			// else branch is skipped.
			if(!playerFolder.exists())playerFolder.mkdir();
			else{
				File pfile = new File(playerFolder, player.p.getUniqueId().toString() + ".yml");
				
				if(!pfile.exists())return;
				
				YamlConfiguration yml = new YamlConfiguration();
				yml.load(pfile);
				
				if(yml.contains("effect"))
				{
					// A type id matching none of the branches below starts no effect.
					FancyEffect.Effects type = FancyEffect.Effects.fromId(yml.getString("effect.type"));
					ParticleEffect effect = ParticleEffect.fromId(yml.getInt("effect.particle"));
					
					if(type.equals(FancyEffect.Effects.ROTATION))
						FancyEffect.start(player, new RotationEffect(player, effect), false);
					else if(type.equals(FancyEffect.Effects.SPIRAL))
						FancyEffect.start(player, new SpiralEffect(player, effect), false);
					else if(type.equals(FancyEffect.Effects.CROSSING))
						FancyEffect.start(player, new CrossingEffect(player, effect), false);
					else if(type.equals(FancyEffect.Effects.FORCEFIELD))
						FancyEffect.start(player, new ForceFieldEffect(player, effect), false);
					else if(type.equals(FancyEffect.Effects.TRAIL))
						FancyEffect.start(player, new TrailEffect(player, effect), false);
					else if(type.equals(FancyEffect.Effects.SPIKE))
						FancyEffect.start(player, new SpikeEffect(player, effect), false);
				}

				if(yml.contains("gadget"))
				{
					String type = yml.getString("gadget.type");
					
					// Compared against the lowercase, space-free names that savePlayerInfo()
					// writes; unknown values are ignored.
					if(type.equalsIgnoreCase("enderbow"))
						Gadget.enableGadget(player, new EnderBow(player), false);
					else if(type.equalsIgnoreCase("jetpack"))
						Gadget.enableGadget(player, new JetPack(player), false);
					else if(type.equalsIgnoreCase("trampoline"))
						Gadget.enableGadget(player, new Trampoline(player), false);
					else if(type.equalsIgnoreCase("cowboy"))
						Gadget.enableGadget(player, new CowBoy(player), false);
					else if(type.equalsIgnoreCase("wizard"))
						Gadget.enableGadget(player, new Wizard(player), false);
				
				}

				if(yml.contains("pet"))
				{
					// Properties are copied from the file before spawn(false), so the spawned pet
					// uses the saved adult, tamed and name values.
					FancyPet pet = new FancyPet(player, EntityType.valueOf(yml.getString("pet.type")), true);
					pet.adult = yml.getBoolean("pet.adult");
					pet.tamed = yml.getBoolean("pet.tamed");
					pet.name = yml.getString("pet.name");
					pet.spawn(false);
					
					// Runs after spawning and changes the age of pet.en when the saved pet was not
					// an adult.
					if(!pet.adult)
						FancyUtil.changeAge(pet.en, false);
					
				}
				
				if(yml.contains("wardrobe")){
					
					// Only sets flags to true; a piece the player already has stays set even when
					// the file says false.
					if(yml.getBoolean("wardrobe.disco-helmet"))
						player.hasDiscoHelmet = true;
					if(yml.getBoolean("wardrobe.disco-chestplate"))
						player.hasDiscoChestplate = true;
					if(yml.getBoolean("wardrobe.disco-leggings"))
						player.hasDiscoLeggings = true;
					if(yml.getBoolean("wardrobe.disco-boots"))
						player.hasDiscoBoots = true;
				
				}
				
				if(extendLog)
					PartlyFancy.log.info("PartlyFancy >> Loaded player info of " + 
									 	  player.p.getName() + ".");
			}
			
		}catch(Exception ex)
		{
			PartlyFancy.log.severe("PartlyFancy failed to load player info of player " + 
					 	  player.p.getName() + "!");
		}
	}
	
	/**
	 * 
	 * Returns the requested value with special characters replaced
	 * with their corresponding symbols
	 * 
	 * @param path The path in the config.yml where the message is
	 * 
	 * @param replacements Additional replacements in the form "placeholder-value"
	 * 
	 * @return Returns the String value as a message that can be sent to players
	 * 
	 */
	
	public static String getMessage(String path, String... replacements)
	{
		// Placeholders are swapped for the prefixes cached by loadVals(), so it must have run
		// first. Because replaceAll treats its first argument as a regex, a prefix containing '$'
		// or '\' is read as a replacement pattern.
		String msg = getString(path)
					.replaceAll("&", Character.toString('\u00a7'))
					.replaceAll("%prefix-plugin%", pluginPrefix)
					.replaceAll("%prefix-rotation%", rotationPrefix)
					.replaceAll("%prefix-spiral%", spiralPrefix)
					.replaceAll("%prefix-trail%", trailsPrefix)
					.replaceAll("%prefix-wardrobe%", wardrobePrefix)
					.replaceAll("%prefix-crossings%", crossingPrefix)
					.replaceAll("%prefix-forcefield%", forcefieldPrefix)
					.replaceAll("%prefix-gadgets%", gadgetsPrefix)
			 		.replaceAll("%prefix-pets%", petsPrefix)
			 		.replaceAll("%prefix-morphs%", morphsPrefix)
			 		.replaceAll("%prefix-spike%", spikePrefix)
			 		.replaceAll("%prefix-projectile%", projectilePrefix);
		
		// Each replacement is split at '-': the first part is the text to find and the second is
		// the text to insert. For example, "%player%-Steve" turns every literal "%player%" into
		// "Steve". Anything after a second '-' is dropped.
		for(String reps : replacements){
			if(reps.contains("-") && reps.split("-")[0] != null && reps.split("-")[1] != null){
				msg = msg.replace(reps.split("-")[0], reps.split("-")[1]);
			}
		}
		
		return msg;
	}
	
}
