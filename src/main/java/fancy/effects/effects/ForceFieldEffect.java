/*
 * A ring of eight particles around the player that sweeps up its body.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class ForceFieldEffect extends FancyEffect {

	public ForceFieldEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.FORCEFIELD, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		for(int i = 0; i < 8; i++)
			show(loc, Math.cos(i * Math.PI / 4) * 1.5, (step % 20) * 0.1, Math.sin(i * Math.PI / 4) * 1.5);
	}

}
