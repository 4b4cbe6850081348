/*
 * One particle winding up around the player in a helix two blocks high.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class SpiralEffect extends FancyEffect {

	public SpiralEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.SPIRAL, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		double angle = step * Math.PI / 8;
		show(loc, Math.cos(angle) * 0.8, (step % 20) * 0.1, Math.sin(angle) * 0.8);
	}

}
