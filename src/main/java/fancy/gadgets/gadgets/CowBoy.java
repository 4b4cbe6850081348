/*
 * A gadget that seats its player on whatever entity the player right-clicks with the leash.
 */
package fancy.gadgets.gadgets;

import fancy.FancyPlayer;
import fancy.gadgets.Gadget;

import org.bukkit.Material;
import org.bukkit.entity.Entity;

public class CowBoy extends Gadget {

	/**
	 * Player stays null; fit only for getName() and getItem().
	 */
	public CowBoy()
	{
		this(null);
	}

	public CowBoy(FancyPlayer player)
	{
		super(player, "§bCow Boy", Material.LEASH, "§7Right-click a mob to ride it!");
	}

	@Override
	public void onEntity(Entity entity)
	{
		entity.setPassenger(player.p);
	}

}
