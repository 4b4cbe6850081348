/*
 * Permission nodes of the menus and commands. A menu item shows when the player holds any one of
 * the nodes that its menu names for it, the specific node or one of the wider "*" nodes above it.
 */
package fancy.util;

import org.bukkit.entity.Player;

/**
 * Nothing in this class relates a "*" node to the nodes below it. A caller gets the wider match
 * only by passing the "*" nodes to hasPermission alongside the specific node.
 */
public class PermissionUtil {

	/**
	 * This root node shares its prefix with every other node here, but it matches them only where
	 * a caller lists it.
	 */
	public static final String ALL = "partlyfancy.*";
	/**
	 * This is the only command node here. Every other node belongs to a menu item or a menu group.
	 */
	public static final String RELOAD = "partlyfancy.reload";
	/**
	 * Each effect group below starts with "partlyfancy.effect.", including both projectile groups,
	 * which add a further "projectile" segment.
	 */
	public static final String ALL_EFFECTS = "partlyfancy.effect.*";
	/**
	 * The rotation, spiral, spike, launch and hit groups each list thirteen particle nodes. Each
	 * group has one node per ParticleEffect constant, in the enum's order. The last segment equals
	 * ParticleEffect.getName(), so MAGIC_CRITS becomes "magiccrit" and NORMAL_SMOKE becomes
	 * "smoke". Adding a particle therefore needs a node in each of the five groups.
	 */
	public static final String ALL_EFFECT_ROTATION = "partlyfancy.effect.rotation.*";
	/**
	 * This is the node the rotation menu's flame slot checks in the menu test: granting only this
	 * node lets Steve start a flame rotation.
	 */
	public static final String EFFECT_ROTATION_FLAME = "partlyfancy.effect.rotation.flame";
	public static final String EFFECT_ROTATION_HAPPYVILLAGER = "partlyfancy.effect.rotation.happyvillager";
	public static final String EFFECT_ROTATION_ANGRYVILLAGER = "partlyfancy.effect.rotation.angryvillager";
	public static final String EFFECT_ROTATION_REDSTONE = "partlyfancy.effect.rotation.redstone";
	public static final String EFFECT_ROTATION_CRIT = "partlyfancy.effect.rotation.crit";
	public static final String EFFECT_ROTATION_HEART = "partlyfancy.effect.rotation.heart";
	/**
	 * The last segment follows getName() and not the constant's name: LAVA_DROPS maps to
	 * "lavadrop".
	 */
	public static final String EFFECT_ROTATION_LAVADROP = "partlyfancy.effect.rotation.lavadrop";
	public static final String EFFECT_ROTATION_MAGICCRIT = "partlyfancy.effect.rotation.magiccrit";
	public static final String EFFECT_ROTATION_NOTE = "partlyfancy.effect.rotation.note";
	public static final String EFFECT_ROTATION_SLIME = "partlyfancy.effect.rotation.slime";
	/**
	 * NORMAL_SMOKE's node ends in just "smoke", as its getName() does.
	 */
	public static final String EFFECT_ROTATION_SMOKE = "partlyfancy.effect.rotation.smoke";
	public static final String EFFECT_ROTATION_SPARKS = "partlyfancy.effect.rotation.sparks";
	public static final String EFFECT_ROTATION_WATERDROP = "partlyfancy.effect.rotation.waterdrop";
	/**
	 * This group repeats the rotation group's thirteen segments under "spiral".
	 */
	public static final String ALL_EFFECT_SPIRAL = "partlyfancy.effect.spiral.*";
	public static final String EFFECT_SPIRAL_FLAME = "partlyfancy.effect.spiral.flame";
	public static final String EFFECT_SPIRAL_HAPPYVILLAGER = "partlyfancy.effect.spiral.happyvillager";
	public static final String EFFECT_SPIRAL_ANGRYVILLAGER = "partlyfancy.effect.spiral.angryvillager";
	public static final String EFFECT_SPIRAL_REDSTONE = "partlyfancy.effect.spiral.redstone";
	public static final String EFFECT_SPIRAL_CRIT = "partlyfancy.effect.spiral.crit";
	public static final String EFFECT_SPIRAL_HEART = "partlyfancy.effect.spiral.heart";
	public static final String EFFECT_SPIRAL_LAVADROP = "partlyfancy.effect.spiral.lavadrop";
	public static final String EFFECT_SPIRAL_MAGICCRIT = "partlyfancy.effect.spiral.magiccrit";
	public static final String EFFECT_SPIRAL_NOTE = "partlyfancy.effect.spiral.note";
	public static final String EFFECT_SPIRAL_SLIME = "partlyfancy.effect.spiral.slime";
	public static final String EFFECT_SPIRAL_SMOKE = "partlyfancy.effect.spiral.smoke";
	public static final String EFFECT_SPIRAL_SPARKS = "partlyfancy.effect.spiral.sparks";
	public static final String EFFECT_SPIRAL_WATERDROP = "partlyfancy.effect.spiral.waterdrop";
	/**
	 * This group repeats the same thirteen segments under "spike". In the menu test, holding only
	 * ALL_EFFECTS is enough to choose the heart spike.
	 */
	public static final String ALL_EFFECT_SPIKE = "partlyfancy.effect.spike.*";
	public static final String EFFECT_SPIKE_FLAME = "partlyfancy.effect.spike.flame";
	public static final String EFFECT_SPIKE_HAPPYVILLAGER = "partlyfancy.effect.spike.happyvillager";
	public static final String EFFECT_SPIKE_ANGRYVILLAGER = "partlyfancy.effect.spike.angryvillager";
	public static final String EFFECT_SPIKE_REDSTONE = "partlyfancy.effect.spike.redstone";
	public static final String EFFECT_SPIKE_CRIT = "partlyfancy.effect.spike.crit";
	public static final String EFFECT_SPIKE_HEART = "partlyfancy.effect.spike.heart";
	public static final String EFFECT_SPIKE_LAVADROP = "partlyfancy.effect.spike.lavadrop";
	public static final String EFFECT_SPIKE_MAGICCRIT = "partlyfancy.effect.spike.magiccrit";
	public static final String EFFECT_SPIKE_NOTE = "partlyfancy.effect.spike.note";
	public static final String EFFECT_SPIKE_SLIME = "partlyfancy.effect.spike.slime";
	public static final String EFFECT_SPIKE_SMOKE = "partlyfancy.effect.spike.smoke";
	public static final String EFFECT_SPIKE_SPARKS = "partlyfancy.effect.spike.sparks";
	public static final String EFFECT_SPIKE_WATERDROP = "partlyfancy.effect.spike.waterdrop";
	/**
	 * Both projectile groups sit one segment deeper than the body effects: "projectile.launch"
	 * here and "projectile.hit" below. Each has its own "*" node.
	 */
	public static final String ALL_EFFECT_PROJECTILE_LAUNCH = "partlyfancy.effect.projectile.launch.*";
	public static final String EFFECT_PROJECTILE_LAUNCH_FLAME = "partlyfancy.effect.projectile.launch.flame";
	public static final String EFFECT_PROJECTILE_LAUNCH_HAPPYVILLAGER = "partlyfancy.effect.projectile.launch.happyvillager";
	public static final String EFFECT_PROJECTILE_LAUNCH_ANGRYVILLAGER = "partlyfancy.effect.projectile.launch.angryvillager";
	public static final String EFFECT_PROJECTILE_LAUNCH_REDSTONE = "partlyfancy.effect.projectile.launch.redstone";
	public static final String EFFECT_PROJECTILE_LAUNCH_CRIT = "partlyfancy.effect.projectile.launch.crit";
	public static final String EFFECT_PROJECTILE_LAUNCH_HEART = "partlyfancy.effect.projectile.launch.heart";
	public static final String EFFECT_PROJECTILE_LAUNCH_LAVADROP = "partlyfancy.effect.projectile.launch.lavadrop";
	public static final String EFFECT_PROJECTILE_LAUNCH_MAGICCRIT = "partlyfancy.effect.projectile.launch.magiccrit";
	public static final String EFFECT_PROJECTILE_LAUNCH_NOTE = "partlyfancy.effect.projectile.launch.note";
	public static final String EFFECT_PROJECTILE_LAUNCH_SLIME = "partlyfancy.effect.projectile.launch.slime";
	public static final String EFFECT_PROJECTILE_LAUNCH_SMOKE = "partlyfancy.effect.projectile.launch.smoke";
	/**
	 * FIREWORKS_SPARK is reached through the SPARKS constant, so its node ends in "sparks".
	 */
	public static final String EFFECT_PROJECTILE_LAUNCH_SPARKS = "partlyfancy.effect.projectile.launch.sparks";
	public static final String EFFECT_PROJECTILE_LAUNCH_WATERDROP = "partlyfancy.effect.projectile.launch.waterdrop";
	/**
	 * This group matches the launch group node for node, so the same particle can be chosen
	 * separately for launch and for impact.
	 */
	public static final String ALL_EFFECT_PROJECTILE_HIT = "partlyfancy.effect.projectile.hit.*";
	public static final String EFFECT_PROJECTILE_HIT_FLAME = "partlyfancy.effect.projectile.hit.flame";
	public static final String EFFECT_PROJECTILE_HIT_HAPPYVILLAGER = "partlyfancy.effect.projectile.hit.happyvillager";
	public static final String EFFECT_PROJECTILE_HIT_ANGRYVILLAGER = "partlyfancy.effect.projectile.hit.angryvillager";
	public static final String EFFECT_PROJECTILE_HIT_REDSTONE = "partlyfancy.effect.projectile.hit.redstone";
	public static final String EFFECT_PROJECTILE_HIT_CRIT = "partlyfancy.effect.projectile.hit.crit";
	public static final String EFFECT_PROJECTILE_HIT_HEART = "partlyfancy.effect.projectile.hit.heart";
	public static final String EFFECT_PROJECTILE_HIT_LAVADROP = "partlyfancy.effect.projectile.hit.lavadrop";
	public static final String EFFECT_PROJECTILE_HIT_MAGICCRIT = "partlyfancy.effect.projectile.hit.magiccrit";
	public static final String EFFECT_PROJECTILE_HIT_NOTE = "partlyfancy.effect.projectile.hit.note";
	public static final String EFFECT_PROJECTILE_HIT_SLIME = "partlyfancy.effect.projectile.hit.slime";
	public static final String EFFECT_PROJECTILE_HIT_SMOKE = "partlyfancy.effect.projectile.hit.smoke";
	public static final String EFFECT_PROJECTILE_HIT_SPARKS = "partlyfancy.effect.projectile.hit.sparks";
	public static final String EFFECT_PROJECTILE_HIT_WATERDROP = "partlyfancy.effect.projectile.hit.waterdrop";

	/**
	 * Each of the four armour pieces has the same shape of entries: one "*" node, one colour node
	 * and five material nodes (leather, chain, iron, gold, diamond). That makes twenty-eight nodes
	 * under the root.
	 */
	public static final String ALL_WARDROBE = "partlyfancy.wardrobe.*";
	public static final String ALL_WARDROBE_HELMET = "partlyfancy.wardrobe.helmet.*";
	/**
	 * Colour nodes sit under a shared "wardrobe.color." segment, not under the piece's own prefix,
	 * so ALL_WARDROBE_HELMET does not share this node's prefix. The menu test grants it next to
	 * "partlyfancy.*" before opening the colour menu.
	 */
	public static final String WARDROBE_COLOR_LEATHER_HELMET = "partlyfancy.wardrobe.color.helmet";
	public static final String WARDROBE_HELMET_LEATHER = "partlyfancy.wardrobe.helmet.leather";
	public static final String WARDROBE_HELMET_CHAIN = "partlyfancy.wardrobe.helmet.chain";
	public static final String WARDROBE_HELMET_IRON = "partlyfancy.wardrobe.helmet.iron";
	public static final String WARDROBE_HELMET_GOLD = "partlyfancy.wardrobe.helmet.gold";
	public static final String WARDROBE_HELMET_DIAMOND = "partlyfancy.wardrobe.helmet.diamond";
	public static final String ALL_WARDROBE_CHESTPLATE = "partlyfancy.wardrobe.chestplate.*";
	/**
	 * The chestplate follows the helmet's layout: a colour node under "wardrobe.color.", then the
	 * five material nodes under "wardrobe.chestplate.".
	 */
	public static final String WARDROBE_COLOR_LEATHER_CHESTPLATE = "partlyfancy.wardrobe.color.chestplate";
	public static final String WARDROBE_CHESTPLATE_LEATHER = "partlyfancy.wardrobe.chestplate.leather";
	public static final String WARDROBE_CHESTPLATE_CHAIN = "partlyfancy.wardrobe.chestplate.chain";
	public static final String WARDROBE_CHESTPLATE_IRON = "partlyfancy.wardrobe.chestplate.iron";
	public static final String WARDROBE_CHESTPLATE_GOLD = "partlyfancy.wardrobe.chestplate.gold";
	public static final String WARDROBE_CHESTPLATE_DIAMOND = "partlyfancy.wardrobe.chestplate.diamond";
	public static final String ALL_WARDROBE_LEGGINGS = "partlyfancy.wardrobe.leggings.*";
	/**
	 * The leggings colour node keeps the plural "leggings", as the leggings material nodes do.
	 */
	public static final String WARDROBE_COLOR_LEATHER_LEGGINGS = "partlyfancy.wardrobe.color.leggings";
	public static final String WARDROBE_LEGGINGS_LEATHER = "partlyfancy.wardrobe.leggings.leather";
	public static final String WARDROBE_LEGGINGS_CHAIN = "partlyfancy.wardrobe.leggings.chain";
	public static final String WARDROBE_LEGGINGS_IRON = "partlyfancy.wardrobe.leggings.iron";
	public static final String WARDROBE_LEGGINGS_GOLD = "partlyfancy.wardrobe.leggings.gold";
	public static final String WARDROBE_LEGGINGS_DIAMOND = "partlyfancy.wardrobe.leggings.diamond";
	public static final String ALL_WARDROBE_BOOTS = "partlyfancy.wardrobe.boots.*";
	/**
	 * The boots colour node ends the colour set. There is one colour node per piece, and none for
	 * chain, iron, gold or diamond.
	 */
	public static final String WARDROBE_COLOR_LEATHER_BOOTS = "partlyfancy.wardrobe.color.boots";
	public static final String WARDROBE_BOOTS_LEATHER = "partlyfancy.wardrobe.boots.leather";
	public static final String WARDROBE_BOOTS_CHAIN = "partlyfancy.wardrobe.boots.chain";
	public static final String WARDROBE_BOOTS_IRON = "partlyfancy.wardrobe.boots.iron";
	public static final String WARDROBE_BOOTS_GOLD = "partlyfancy.wardrobe.boots.gold";
	public static final String WARDROBE_BOOTS_DIAMOND = "partlyfancy.wardrobe.boots.diamond";

	/**
	 * True when the player holds at least one of the given nodes.
	 */
	public static boolean hasPermission(Player p, String... nodes)
	{
		// Nodes are checked in the given order and the first held node ends the loop. The order
		// changes only how many checks run, never the result.
		for(String node : nodes)
			if(p.hasPermission(node))
				return true;
		// This is reached when no node is held, and also when no nodes are passed at all. An empty
		// argument list gives false.
		return false;
	}

}
