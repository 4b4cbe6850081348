/*
 * A gadget that shoots a small fireball where its player looks on each use.
 */
package fancy.gadgets.gadgets;

import fancy.FancyPlayer;
import fancy.gadgets.Gadget;

import org.bukkit.Material;
import org.bukkit.entity.SmallFireball;

public class Wizard extends Gadget {

	public Wizard()
	{
		this(null);
	}

	public Wizard(FancyPlayer player)
	{
		super(player, "§bWizard", Material.BLAZE_ROD, "§7Cast a fire spell where you look!");
	}

	@Override
	public void use()
	{
		// The fireball is not kept, and this gadget reacts to no hit.
		player.p.launchProjectile(SmallFireball.class);
	}

}
