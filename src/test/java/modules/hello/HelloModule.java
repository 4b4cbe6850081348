/*
 * Module used by the tests: on enable it hands PartlyFancyModuleUtil an inventory titled §0Fancy
 * Wardrobe, and its command places a named stand at the sender. It reports the plugin's own
 * modules version and asks to be disabled on a mismatch, which OldModule inherits while reporting
 * 0.1.
 */
package modules.hello;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.inv.FancyInventory;
import fancy.util.FancyStand;
import fancy.util.FancyUtil;
import modules.FancyModule;
import modules.PartlyFancyModuleUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * A module that puts its own wardrobe in place of the plugin's and sets up stands on "stand".
 */
public class HelloModule extends FancyModule {

	@Override
	public void onEnable() {
		new PartlyFancyModuleUtil().overridePartlyFancyWith(new FancyInventory() {
			@Override
			public String getName() {
				return "§0Fancy Wardrobe";
			}

			@Override
			public Inventory getInventory(FancyPlayer fp) {
				// A new nine-slot inventory is built on every call, with the paper in the middle
				// slot 4; fp is not read.
				Inventory inv = Bukkit.createInventory(null, 9, getName());
				inv.setItem(4, FancyUtil.createItem("§bHello Wardrobe", Material.PAPER, 1, (short) 0));
				return inv;
			}
		});
	}

	@Override
	public void onDisable() {
		PartlyFancy.log.info(getClass().getSimpleName() + " disabled");
	}

	@Override
	public void agreeToTerms() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String... args) {
		// Any first word other than stand gives false.
		if(!args[0].equals("stand"))
			return false;
		// The sender is cast to Player; the stand goes to their location and gets the name &bHello
		// as written.
		new FancyStand(((Player) sender).getLocation()).setDisplayName("&bHello");
		sender.sendMessage("Hello from " + getClass().getSimpleName());
		return true;
	}

	@Override
	public String getModulesVersion() {
		return PartlyFancy.MODULES_VER;
	}

	@Override
	public boolean disableOnVersionMismatch() {
		return true;
	}
}
