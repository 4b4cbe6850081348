/*
 * A gadget that flings its player straight up on each use.
 */
package fancy.gadgets.gadgets;

import fancy.FancyPlayer;
import fancy.gadgets.Gadget;

import org.bukkit.Material;
import org.bukkit.util.Vector;

public class JetPack extends Gadget {

	public JetPack()
	{
		this(null);
	}

	public JetPack(FancyPlayer player)
	{
		super(player, "§bJet Pack", Material.FIREWORK, "§7Up, up and away!");
	}

	@Override
	public void use()
	{
		// The velocity is replaced, not added to, so any sideways motion stops at launch.
		player.p.setVelocity(new Vector(0, 1, 0));
	}

}
