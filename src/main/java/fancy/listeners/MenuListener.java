/*
 * Handles clicks in the plugin's menus, which it knows by their names. Every click there is
 * cancelled, so that no item is taken; a menu that a module puts in place of one of them is left
 * to the module.
 */
package fancy.listeners;

import fancy.FancyPlayer;
import fancy.effects.FancyEffect;
import fancy.effects.effects.RotationEffect;
import fancy.effects.effects.SpikeEffect;
import fancy.effects.effects.SpiralEffect;
import fancy.inv.FancyInventory;
import fancy.inv.MainInventory;
import fancy.inv.effects.ProjectileHitEffectInventory;
import fancy.inv.effects.ProjectileLaunchEffectInventory;
import fancy.inv.effects.RotationEffectInventory;
import fancy.inv.effects.SpiralEffectInventory;
import fancy.inv.wardrobe.ColorSelectionInventory;
import fancy.util.ConfigUtil;
import fancy.util.DataUtil;
import fancy.util.FancyUtil;
import fancy.util.ParticleEffect;
import modules.PartlyFancyModuleUtil;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MenuListener implements Listener {

	private static final FancyInventory MAIN = new MainInventory();
	/**
	 * The indexes follow the order of MENUS; taking the same instances that the map holds lets the
	 * == checks in onClick match.
	 */
	private static final FancyInventory PROJECTILE = MainInventory.MENUS[3];
	private static final FancyInventory WARDROBE = MainInventory.MENUS[4];
	private static final FancyInventory LAUNCH = new ProjectileLaunchEffectInventory();
	private static final FancyInventory HIT = new ProjectileHitEffectInventory();
	private static final FancyInventory COLOR = new ColorSelectionInventory();

	/**
	 * Keyed by title; two menus with one title would collide, the later put winning.
	 */
	private final Map<String, FancyInventory> menus = new HashMap<String, FancyInventory>();

	public MenuListener()
	{
		for(FancyInventory menu : MainInventory.MENUS)
			menus.put(menu.getName(), menu);
		// These menus are not in MENUS, so they are added apart.
		for(FancyInventory menu : new FancyInventory[] {MAIN, LAUNCH, HIT, COLOR})
			menus.put(menu.getName(), menu);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		// getInventory() is the top inventory of the view, so clicks in the player's own inventory
		// below also find the menu.
		String name = e.getInventory().getName();
		FancyInventory menu = menus.get(name);
		// A menu overridden by a module returns before the cancel, leaving the click to the
		// module.
		if(menu == null || PartlyFancyModuleUtil.overrides.containsKey(name))
			return;
		// Cancelled before the checks below, so even clicks on empty slots or the player's own
		// inventory move nothing.
		e.setCancelled(true);

		ItemStack item = e.getCurrentItem();
		int slot = e.getRawSlot();
		// Raw slots at or beyond the top's size are the player's own inventory, e.g. 45 and up in
		// the 45-slot main menu.
		if(item == null || item.getType() == Material.AIR || slot >= e.getInventory().getSize())
			return;
		FancyPlayer fp = FancyPlayer.get((Player) e.getWhoClicked());

		// The shared items come first, as any menu may hold them; only then is the slot routed by
		// menu. In effect menus, particle slots skip the border columns 17 and 18: slot 10 gives
		// particle 0, 16 gives 6 and 19 gives 7.
		if(item.isSimilar(FancyInventory.getPrevPageItem()))
			FancyInventory.open(fp, menu == LAUNCH || menu == HIT ? PROJECTILE : menu == COLOR ? WARDROBE : MAIN);
		else if(item.isSimilar(FancyInventory.getCloseMenuItem()))
			fp.p.closeInventory();
		else if(item.isSimilar(FancyInventory.getNoPermissionItem()))
			FancyUtil.message(fp.p, "messages.no-permission");
		else if(item.isSimilar(FancyInventory.turnOffEffectItem()))
		{
			// effect is null when nothing runs, hence the check.
			if(fp.hasEffect)
				fp.effect.stop();
			FancyUtil.message(fp.p, "messages.effect-off");
		}
		else if(item.isSimilar(FancyInventory.turnOffProjectileEffectItem()))
		{
			// Null launch and hit particles mean no projectile effect.
			fp.launchParticle = null;
			fp.hitParticle = null;
			FancyUtil.message(fp.p, "messages.projectile-off");
		}
		else if(item.isSimilar(FancyInventory.takeOffAll()))
			for(int piece = 1; piece <= 4; piece++)
				fp.wear(piece, null, false);
		else if(menu == MAIN)
			FancyInventory.open(fp, MainInventory.MENUS[slot - 20]);
		else if(menu == PROJECTILE)
			FancyInventory.open(fp, slot == 20 ? LAUNCH : HIT);
		else if(menu == WARDROBE)
			wardrobe(fp, slot, item);
		else if(menu == COLOR)
			color(fp, e.getInventory(), slot, item);
		else
			particle(fp, menu, ParticleEffect.values()[slot < 17 ? slot - 10 : slot - 12]);
	}

	/**
	 * A wardrobe row is one armour piece: its colour item, the pieces to put on, and take off.
	 */
	private void wardrobe(FancyPlayer fp, int slot, ItemStack item)
	{
		// A row is an armour piece, e.g. slot 19 is row 2, the chestplate, at column 1, its colour
		// item; column 7 takes the piece off and other columns put on a copy of the clicked item.
		int piece = slot / 9;
		if(slot % 9 == 1)
		{
			fp.colorPiece = piece;
			FancyInventory.open(fp, COLOR);
		}
		else if(slot % 9 == 7)
			fp.wear(piece, null, false);
		else
			fp.wear(piece, item.clone(), false);
	}

	/**
	 * A colour shows the dyed piece in slot 40, where a click puts it on; Disco puts on a piece
	 * whose colour keeps changing.
	 */
	private void color(FancyPlayer fp, Inventory inv, int slot, ItemStack item)
	{
		// colorPiece runs 1 to 4, so one less indexes LEATHER.
		Material leather = FancyPlayer.LEATHER[fp.colorPiece - 1];
		// Slot 40 counts only once a colour click has put the piece's leather there.
		if(slot == 40 && item.getType() == leather)
			fp.wear(fp.colorPiece, item.clone(), false);
		else if(slot == 29)
			fp.wear(fp.colorPiece, new ItemStack(leather), true);
		else if(slot >= 9 && slot <= 24)
			inv.setItem(40, FancyUtil.dye(leather, DataUtil.FancyDyeColor.fromDyeData(item.getDurability()).color));
	}

	/**
	 * A particle of an effect menu starts that effect; one of a projectile menu becomes the
	 * player's launch or hit particle.
	 */
	private void particle(FancyPlayer fp, FancyInventory menu, ParticleEffect particle)
	{
		// Any menu reaching here other than the rotation, spiral, launch and hit menus starts a
		// spike effect. FancyEffect.start checks disabled particles itself; projectile particles
		// need the check below.
		if(menu instanceof RotationEffectInventory)
			FancyEffect.start(fp, new RotationEffect(fp, particle), true);
		else if(menu instanceof SpiralEffectInventory)
			FancyEffect.start(fp, new SpiralEffect(fp, particle), true);
		else if(menu != LAUNCH && menu != HIT)
			FancyEffect.start(fp, new SpikeEffect(fp, particle), true);
		else if(ConfigUtil.disabledEffects.contains(particle))
			FancyUtil.message(fp.p, "messages.effect-disabled");
		else if(menu == LAUNCH)
		{
			// Only stored; a new choice replaces the old one.
			fp.launchParticle = particle;
			FancyUtil.message(fp.p, "messages.projectile-launch", "%particle%-" + particle.getName());
		}
		else
		{
			fp.hitParticle = particle;
			FancyUtil.message(fp.p, "messages.projectile-hit", "%particle%-" + particle.getName());
		}
	}

}
