/*
 * A particle effect that a scheduler task draws around its player every tick until stop() is
 * called. Each subclass draws its own shape from the player's location and the step count.
 */
package fancy.effects;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.util.ConfigUtil;
import fancy.util.FancyUtil;
import fancy.util.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class FancyEffect extends BukkitRunnable {

	public enum Effects {
		ROTATION,
		SPIRAL,
		CROSSING,
		FORCEFIELD,
		TRAIL,
		SPIKE;

		public static String toId(FancyEffect effect)
		{
			return effect.type.name().toLowerCase();
		}

		public static Effects fromId(String id)
		{
			return valueOf(id.toUpperCase());
		}
	}

	protected final FancyPlayer player;
	private final Effects type;
	private final ParticleEffect particle;
	private int step;

	public FancyEffect(FancyPlayer player, Effects type, ParticleEffect particle)
	{
		this.player = player;
		this.type = type;
		this.particle = particle;
	}

	public ParticleEffect[] effects()
	{
		return new ParticleEffect[] {particle};
	}

	/**
	 * Stops the player's running effect and starts this one, unless its particle is disabled.
	 */
	public static void start(FancyPlayer player, FancyEffect effect, boolean message)
	{
		if(ConfigUtil.disabledEffects.contains(effect.particle))
		{
			FancyUtil.message(player.p, "messages.effect-disabled");
			return;
		}
		if(player.hasEffect)
			player.effect.stop();
		player.effect = effect;
		player.hasEffect = true;
		effect.runTaskTimer(PartlyFancy.inst, 0L, 1L);
		if(message)
			FancyUtil.message(player.p, "messages.effects." + Effects.toId(effect), "%particle%-" + effect.particle.getName());
	}

	public void stop()
	{
		cancel();
		player.hasEffect = false;
		player.effect = null;
	}

	@Override
	public void run()
	{
		draw(player.p.getLocation(), step++);
	}

	/**
	 * Draws one step of the shape around the player's location.
	 */
	protected abstract void draw(Location loc, int step);

	/**
	 * Shows the particle at the offset from the location.
	 */
	protected void show(Location loc, double x, double y, double z)
	{
		particle.display(loc.clone().add(x, y, z));
	}

}
