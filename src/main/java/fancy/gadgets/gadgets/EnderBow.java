/*
 * A bow gadget that shoots an arrow on each use and teleports its player to where that arrow
 * lands.
 */
package fancy.gadgets.gadgets;

import fancy.FancyPlayer;
import fancy.gadgets.Gadget;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Projectile;

public class EnderBow extends Gadget {

	/**
	 * Only the latest arrow is kept; a newer shot replaces it, so an earlier arrow that lands
	 * later teleports no one.
	 */
	private Projectile arrow;

	public EnderBow()
	{
		this(null);
	}

	public EnderBow(FancyPlayer player)
	{
		super(player, "§bEnder Bow", Material.BOW, "§7Takes you where your arrow lands!");
	}

	@Override
	public void use()
	{
		arrow = player.p.launchProjectile(Arrow.class);
	}

	@Override
	public void onHit(Projectile projectile)
	{
		if(projectile.equals(arrow))
			player.p.teleport(projectile.getLocation());
	}

}
