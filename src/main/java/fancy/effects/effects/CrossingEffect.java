/*
 * Two particles circling the player in opposite directions, crossing twice a turn.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class CrossingEffect extends FancyEffect {

	public CrossingEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.CROSSING, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		double angle = step * Math.PI / 10;
		show(loc, Math.cos(angle), 1, Math.sin(angle));
		show(loc, Math.cos(angle), 1, -Math.sin(angle));
	}

}
