/*
 * A gadget: an item in the player's inventory that does something when it is used. The player
 * listener hands each use, projectile hit, step and entity click to the player's gadget, and each
 * gadget acts on the ones it cares for. The no-argument constructors only serve for getName().
 */
package fancy.gadgets;

import fancy.FancyPlayer;
import fancy.util.ConfigUtil;
import fancy.util.FancyUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;

public abstract class Gadget {

	protected final FancyPlayer player;
	private final String name;
	private final ItemStack item;

	public Gadget(FancyPlayer player, String name, Material material, String lore)
	{
		this.player = player;
		this.name = name;
		this.item = FancyUtil.createItem(name, material, 1, (short) 0, lore);
	}

	public String getName()
	{
		return name;
	}

	public ItemStack getItem()
	{
		return item;
	}

	/**
	 * Gives the player the gadget in place of the one it had, unless the config disables it.
	 */
	public static void enableGadget(FancyPlayer player, Gadget gadget, boolean message)
	{
		if(ConfigUtil.disabledGadgets.contains(gadget.getName()))
		{
			FancyUtil.message(player.p, "messages.gadget-disabled");
			return;
		}
		if(player.hasGadget)
			player.gadget.remove();
		player.gadget = gadget;
		player.hasGadget = true;
		player.p.getInventory().addItem(gadget.getItem());
		if(message)
			FancyUtil.message(player.p, "messages.gadget", "%gadget%-" + gadget.getName());
	}

	/**
	 * Takes the gadget's item away and the gadget from the player.
	 */
	public void remove()
	{
		player.p.getInventory().remove(item);
		player.hasGadget = false;
		player.gadget = null;
	}

	/**
	 * The player right-clicked with the gadget's item.
	 */
	public void use() {}

	/**
	 * A projectile that the player shot has landed.
	 */
	public void onHit(Projectile projectile) {}

	/**
	 * Some player moved to the location.
	 */
	public void onMove(Player mover, Location to) {}

	/**
	 * The player right-clicked the entity with the gadget's item.
	 */
	public void onEntity(Entity entity) {}

}
