/*
 * Four spikes around the player, each a particle rising from the ground to head height.
 */
package fancy.effects.effects;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.util.ParticleEffect;

import org.bukkit.Location;

public class SpikeEffect extends FancyEffect {

	public SpikeEffect(FancyPlayer player, ParticleEffect effect)
	{
		super(player, Effects.SPIKE, effect);
	}

	@Override
	protected void draw(Location loc, int step)
	{
		for(int i = 0; i < 4; i++)
			show(loc, Math.cos(i * Math.PI / 2 + Math.PI / 4) * 0.7, (step % 10) * 0.25, Math.sin(i * Math.PI / 2 + Math.PI / 4) * 0.7);
	}

}
