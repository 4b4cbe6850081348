/*
 * A particle at the player's feet, which leaves a trail where the player walks.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class TrailEffect extends FancyEffect {

	public TrailEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.TRAIL, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		show(loc, 0, 0.1, 0);
	}

}
