/*
 * Stand-in for an inventory of the host server: a chest menu, or a player's inventory with its
 * 36 storage slots, boots to helmet in 36 to 39, and a held slot.
 */
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostInventory implements PlayerInventory {

	private final String name;
	private final ItemStack[] items;
	private final int storage;
	private final List<HumanEntity> viewers = new ArrayList<HumanEntity>();
	private int held;

	public HostInventory(String name, int size, int storage) {
		this.name = name;
		this.items = new ItemStack[size];
		this.storage = storage;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		// Each item fills the first empty storage slot whole, while Bukkit first tops up matching
		// stacks.
		for (int i = 0; i < add.length; i++) {
			int slot = 0;
			while (slot < storage && items[slot] != null)
				slot++;
			if (slot < storage)
				items[slot] = add[i];
			else
				left.put(i, add[i]);
		}
		return left;
	}

	@Override
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (item.equals(items[i]))
				items[i] = null;
	}

	@Override
	public List<HumanEntity> getViewers() {
		return viewers;
	}

	@Override
	public ItemStack getHelmet() {
		return items[39];
	}

	@Override
	public ItemStack getChestplate() {
		return items[38];
	}

	@Override
	public ItemStack getLeggings() {
		return items[37];
	}

	@Override
	public ItemStack getBoots() {
		return items[36];
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		items[39] = helmet;
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		items[38] = chestplate;
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		items[37] = leggings;
	}

	@Override
	public void setBoots(ItemStack boots) {
		items[36] = boots;
	}

	@Override
	public ItemStack getItemInMainHand() {
		return items[held];
	}

	@Override
	public void setHeldItemSlot(int slot) {
		// Any slot is accepted here, while Bukkit throws for one outside the hotbar's 0 to 8.
		held = slot;
	}
}
