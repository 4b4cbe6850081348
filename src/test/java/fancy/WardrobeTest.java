/*
 * Opens the wardrobe from the main menu and checks which pieces and colour items each permission
 * unlocks. It also checks that clicking a piece puts it on and slot 25 takes the chestplate off,
 * and that leather takes a chosen or a cycling disco colour. Console prints menu lines as slot:
 * name (material:durability) plus any colour, so the tests match those strings.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.HostEntity;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.Test;

public class WardrobeTest extends HostCase {

	/**
	 * Reads the colour of the helmet Steve wears, which must be leather for the cast.
	 */
	private Color helmet() {
		return ((LeatherArmorMeta) entity(EntityType.PLAYER).inventory.getHelmet().getItemMeta()).getColor();
	}

	@Test
	void piecesGoOnAndOffAndLeatherTakesColours() throws Exception {
		start();
		run("join Steve", "perm Steve partlyfancy.wardrobe.helmet.leather", "perm Steve partlyfancy.wardrobe.chestplate.chain",
				"perm Steve partlyfancy.wardrobe.color.helmet", "cmd Steve pf", "click Steve 24");
		List<String> menu = run("menu Steve");
		// With only the helmet colour, leather helmet and chain chestplate permissions, slots 10,
		// 11 and 21 hold those items, while slots 12 and 19 hold the red No Permission pane.
		assertTrue(menu.contains("10: §bSelect Helmet Color (INK_SACK:1)"));
		assertTrue(menu.contains("11: §bFancy Leather Helmet (LEATHER_HELMET)"));
		assertTrue(menu.contains("21: §bFancy Chain Chestplate (CHAINMAIL_CHESTPLATE)"));
		assertTrue(menu.contains("12: §cNo Permission (STAINED_GLASS_PANE:14)"));
		assertTrue(menu.contains("19: §cNo Permission (STAINED_GLASS_PANE:14)"));

		run("click Steve 11", "click Steve 21");
		assertTrue(has(run("player Steve"), "helmet §bFancy Leather Helmet (LEATHER_HELMET), chestplate §bFancy Chain Chestplate"));
		assertTrue(has(run("click Steve 25", "player Steve"), "chestplate none"));

		// Slot 10 opens the colour menu; one tick passes before the menu is read.
		run("click Steve 10", "tick 1");
		menu = run("menu Steve");
		assertTrue(menu.contains("9: §bWhite (INK_SACK:15)"));
		assertTrue(menu.contains("24: §bBlack (INK_SACK)"));
		assertTrue(has(menu, "29: §bDisco (INK_SACK"));
		// Slot 23 picks a colour and slot 40 then shows a helmet in #B02E26; clicking it puts that
		// helmet on.
		assertTrue(has(run("click Steve 23", "menu Steve"), "40: null (LEATHER_HELMET) colour #B02E26"));
		assertTrue(has(run("click Steve 40", "player Steve"), "helmet null (LEATHER_HELMET) colour #B02E26"));

		// Disco keeps changing the colour: two readings five ticks apart differ.
		run("click Steve 29", "tick 5");
		Color colour = helmet();
		run("tick 5");
		assertNotEquals(colour, helmet());
		// After clicks at 39 and 50, every armour slot is empty.
		run("click Steve 39", "click Steve 50", "tick 5");
		assertTrue(has(run("player Steve"), "helmet none, chestplate none, leggings none, boots none"));
	}

	@Test
	void eachColourItemAsksForItsOwnPiece() throws Exception {
		start();
		run("join Steve", "perm Steve partlyfancy.wardrobe.chestplate.*", "perm Steve partlyfancy.wardrobe.leggings.*",
				"perm Steve partlyfancy.wardrobe.boots.*", "cmd Steve pf", "click Steve 24");
		List<String> menu = run("menu Steve");
		assertTrue(menu.contains("10: §cNo Permission (STAINED_GLASS_PANE:14)"));
		assertTrue(menu.contains("19: §bSelect Chestplate Color (INK_SACK:15)"));
		assertTrue(menu.contains("28: §bSelect Leggings Color (INK_SACK:11)"));
		assertTrue(menu.contains("37: §bSelect Boots Color (INK_SACK:4)"));
		run("click Steve 19", "click Steve 9", "click Steve 40");
		HostEntity steve = entity(EntityType.PLAYER);
		assertEquals("LEATHER_CHESTPLATE", steve.inventory.getChestplate().getType().name());
		assertEquals(null, steve.inventory.getHelmet());
	}
}
