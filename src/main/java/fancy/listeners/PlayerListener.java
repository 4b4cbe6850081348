/*
 * Brings a joining player's cosmetics back and saves a quitting player's; hands gadget uses,
 * steps, entity clicks and projectile hits to the player's gadget; mounts a pet's owner; and
 * draws the projectile particles.
 */
package fancy.listeners;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.util.ConfigUtil;
import fancy.util.ParticleEffect;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Every handler except onMove looks up the FancyPlayer of the event's player or shooter through
 * FancyPlayer.get and works only on that player's state. onMove instead offers each move to the
 * gadget of every player who has one.
 */
public class PlayerListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		ConfigUtil.readAndActivateData(FancyPlayer.get(e.getPlayer()));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		FancyPlayer.get(e.getPlayer()).quit();
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		FancyPlayer fp = FancyPlayer.get(e.getPlayer());
		// Only right clicks count, and only when the used item matches the gadget item by
		// isSimilar, which ignores stack size. Left clicks and other items fall through without
		// any effect.
		if(fp.hasGadget && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& fp.gadget.getItem().isSimilar(e.getItem()))
			fp.gadget.use();
	}

	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e)
	{
		FancyPlayer fp = FancyPlayer.get(e.getPlayer());
		// A click on the player's own pet mounts the player on it, and the gadget is then not told
		// about that click. Any other entity goes to the gadget only while the main hand holds the
		// gadget item; in the cowboy test this is how Steve ends up carried by Alex.
		if(fp.hasPet && e.getRightClicked().equals(fp.pet.en))
			fp.pet.en.setPassenger(fp.p);
		else if(fp.hasGadget && fp.gadget.getItem().isSimilar(fp.p.getInventory().getItemInMainHand()))
			fp.gadget.onEntity(e.getRightClicked());
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		// Every player's gadget sees every move, not just the mover's own. This is how Alex
		// stepping near Steve's trampoline gets launched. The work grows with the number of gadget
		// holders times the number of moves.
		for(FancyPlayer fp : FancyPlayer.players.values())
			if(fp.hasGadget)
				fp.gadget.onMove(e.getPlayer(), e.getTo());
	}

	/**
	 * Leaves the shooter's launch particle where the projectile is, every tick until it lands.
	 */
	@EventHandler
	public void onLaunch(ProjectileLaunchEvent e)
	{
		final Projectile projectile = e.getEntity();
		if(!(projectile.getShooter() instanceof Player))
			return;
		// The particle is read once at launch, so changing it later leaves projectiles already in
		// flight unchanged.
		final ParticleEffect particle = FancyPlayer.get((Player) projectile.getShooter()).launchParticle;
		if(particle != null)
			new BukkitRunnable() {
				public void run() {
					// The task keeps the projectile and cancels itself here. Without this check it
					// would run every tick forever.
					if(projectile.isDead() || projectile.isOnGround())
						cancel();
					else
						particle.display(projectile.getLocation());
				}
			}.runTaskTimer(PartlyFancy.inst, 0L, 1L);
	}

	@EventHandler
	public void onHit(ProjectileHitEvent e)
	{
		// Projectiles fired by anything other than a player are skipped before the cast.
		if(!(e.getEntity().getShooter() instanceof Player))
			return;
		FancyPlayer fp = FancyPlayer.get((Player) e.getEntity().getShooter());
		if(fp.hitParticle != null)
			fp.hitParticle.burst(e.getEntity().getLocation());
		// The particle burst comes before the gadget hook, so both run on one hit.
		if(fp.hasGadget)
			fp.gadget.onHit(e.getEntity());
	}

}
