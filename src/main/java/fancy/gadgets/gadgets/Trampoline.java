/*
 * A gadget that sets up a bounce pad stand ahead of its player and launches anyone who walks close
 * to it.
 */
package fancy.gadgets.gadgets;

import fancy.FancyPlayer;
import fancy.gadgets.Gadget;
import fancy.util.FancyStand;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Trampoline extends Gadget {

	/**
	 * At most one pad at a time; null until the first use.
	 */
	private FancyStand pad;

	public Trampoline()
	{
		this(null);
	}

	public Trampoline(FancyPlayer player)
	{
		super(player, "§bTrampoline", Material.SLIME_BALL, "§7Set up a bounce pad in front of you!");
	}

	/**
	 * Sets up the pad two blocks in front of the player, in place of an earlier one.
	 */
	@Override
	public void use()
	{
		if(pad != null)
			pad.remove();
		Location loc = player.p.getLocation();
		// loc.add changes loc itself; setY(0) keeps the pad level with the player, and the
		// horizontal part shrinks as the player looks up or down, e.g. a level gaze along +X puts
		// it at x+2.
		pad = new FancyStand(loc.add(loc.getDirection().setY(0).multiply(2)));
		pad.setDisplayName("&bTrampoline");
	}

	@Override
	public void onMove(Player mover, Location to)
	{
		// The world check comes first because Location.distance throws for two worlds; within 1.5
		// blocks the mover is launched.
		if(pad != null && to.getWorld().equals(pad.stand.getWorld()) && to.distance(pad.stand.getLocation()) < 1.5)
			mover.setVelocity(new Vector(0, 1.5, 0));
	}

	@Override
	public void remove()
	{
		if(pad != null)
			pad.remove();
		// The pad goes first; super.remove then takes the item and clears the player's gadget.
		super.remove();
	}

}
