package modules;

import fancy.inv.FancyInventory;

@SuppressWarnings("unused")
public class PartlyFancyModuleUtil
{
	public void overridePartlyFancyWith(FancyInventory inventory) {
		
	}
}
