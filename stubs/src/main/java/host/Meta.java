/*
 * Stand-in for the host's item meta: display name, lore and leather colour, for every item.
 */
package host;

import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Meta implements LeatherArmorMeta {

	private String name;
	private List<String> lore;
	private Color color;

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public void setDisplayName(String name) {
		this.name = name;
	}

	@Override
	public List<String> getLore() {
		return lore;
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public Color getColor() {
		return color;
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public Meta clone() {
		try {
			// This shallow copy shares the lore list with the original, and setLore and getLore
			// keep and return the caller's list itself, where Bukkit's meta copies it.
			return (Meta) super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Meta && Objects.equals(name, ((Meta) o).name) && Objects.equals(lore, ((Meta) o).lore)
				&& Objects.equals(color, ((Meta) o).color);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, lore, color);
	}
}
