package modules;

import fancy.inv.FancyInventory;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class PartlyFancyModuleUtil
{
	/**
	 * Modules' menus by the name of the plugin's menu that each one replaces.
	 */
	public static Map<String, FancyInventory> overrides = new HashMap<String, FancyInventory>();

	public void overridePartlyFancyWith(FancyInventory inventory) {
		overrides.put(inventory.getName(), inventory);
	}
}
