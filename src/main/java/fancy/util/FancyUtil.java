/*
 * Static helpers shared by the menus, effects, gadgets and pets.
 */
package fancy.util;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class FancyUtil {

	/**
	 * Makes an item with a display name and lore lines.
	 */
	public static ItemStack createItem(String name, Material material, int amount, short data, String... lore)
	{
		ItemStack item = new ItemStack(material, amount, data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Makes a leather piece dyed in the colour.
	 */
	public static ItemStack dye(Material leather, Color color)
	{
		ItemStack item = new ItemStack(leather);
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(color);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Reads a field that the class declares, whatever its access. Gives null when it can't.
	 */
	public static Object getPrivateField(String name, Class<?> clazz, Object object)
	{
		try
		{
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	/**
	 * Makes the entity an adult or a baby, where its type has an age.
	 */
	public static void changeAge(Entity entity, boolean adult)
	{
		if(entity instanceof Ageable)
		{
			if(adult)
				((Ageable) entity).setAdult();
			else
				((Ageable) entity).setBaby();
		}
		else if(entity instanceof Zombie)
			((Zombie) entity).setBaby(!adult);
	}

	/**
	 * Sends a message from config.yml while plugin-messages is on.
	 */
	public static void message(Player p, String path, String... replacements)
	{
		if(ConfigUtil.pluginMessages)
			p.sendMessage(ConfigUtil.getMessage(path, replacements));
	}

}
