/*
 * One particle circling the player at chest height, a turn every 20 ticks.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class RotationEffect extends FancyEffect {

	public RotationEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.ROTATION, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		double angle = step * Math.PI / 10;
		show(loc, Math.cos(angle), 1, Math.sin(angle));
	}

}
