/*
 * A pet: an entity of the chosen type that spawns beside its owner with a name, an age and, for
 * the types that can be, tamed to the owner. On servers with an adapter the types that have a
 * custom entity class spawn as that class, which the owner can ride and steer.
 */
package fancy.pets;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.util.ConfigUtil;
import fancy.util.FancyUtil;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Tameable;
import org.bukkit.scheduler.BukkitTask;

public class FancyPet {

	public FancyPlayer player;
	public EntityType type;
	public Entity en;
	public boolean adult;
	public boolean tamed;
	public String name;

	private BukkitTask particles;

	public FancyPet(FancyPlayer player, EntityType type, boolean adult)
	{
		this.player = player;
		this.type = type;
		this.adult = adult;
		this.name = player.p.getName() + "'s Pet";
	}

	/**
	 * The word of config.yml's pets section for this pet, such as "zombie-pigman" or "tamed-wolf".
	 */
	public String getConfigName()
	{
		String word = type == EntityType.PIG_ZOMBIE ? "zombie-pigman" : type.name().toLowerCase().replace('_', '-');
		return tamed && (type == EntityType.WOLF || type == EntityType.OCELOT) ? "tamed-" + word : word;
	}

	/**
	 * Spawns the pet beside its owner in place of the owner's earlier pet, unless the config
	 * disables the pet or pets in the owner's world.
	 */
	public void spawn(boolean message)
	{
		if(ConfigUtil.disabledPets.contains(getConfigName()))
		{
			FancyUtil.message(player.p, "messages.pet-disabled");
			return;
		}
		if(ConfigUtil.disabledPetWorlds.contains(player.p.getWorld().getName()))
		{
			FancyUtil.message(player.p, "messages.pet-world");
			return;
		}
		if(player.hasPet)
			player.pet.remove();

		en = PartlyFancy.adapter.spawn(type, player.p.getLocation().add(1, 0, 0));
		en.setCustomName(name);
		en.setCustomNameVisible(true);
		FancyUtil.changeAge(en, adult);
		if(tamed && en instanceof Tameable)
		{
			((Tameable) en).setTamed(true);
			((Tameable) en).setOwner(player.p);
		}
		player.pet = this;
		player.hasPet = true;

		if(ConfigUtil.petParticles)
			particles = PartlyFancy.inst.getServer().getScheduler().runTaskTimer(PartlyFancy.inst,
					() -> ConfigUtil.petParticle.display(en.getLocation().add(0, 1, 0)), 0L, 5L);
		if(message)
			FancyUtil.message(player.p, "messages.pet", "%pet%-" + name);
	}

	public void remove()
	{
		en.remove();
		if(particles != null)
			particles.cancel();
		player.hasPet = false;
		player.pet = null;
	}

}
