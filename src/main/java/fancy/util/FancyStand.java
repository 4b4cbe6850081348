/*
 * Wraps one armour stand that it spawns at a given location and records its UUID in a shared
 * static list until remove() is called. The Boolean setters take null to flip the current state,
 * or true or false to set it.
 */
package fancy.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.util.EulerAngle;

public class FancyStand {

	/**
	 * Shared by all instances and holds the UUID of every stand spawned here and not yet removed.
	 */
	public static List<UUID> armorStands = new ArrayList<UUID>();

	public ArmorStand stand;

	public FancyStand(Location loc) {
		stand = loc.getWorld().spawn(loc, ArmorStand.class);
		armorStands.add(stand.getUniqueId());
	}

	public void remove()
	{
		// Afterwards stand is null, so no other method may be called on this instance.
		stand.remove();
		armorStands.remove(stand.getUniqueId());
		stand = null;
	}

	public void setDisplayName(String name)
	{
		stand.setCustomName(name.replaceAll("&", "§"));
		stand.setCustomNameVisible(true);
	}

	public void setVisable(Boolean bool) {
		// Null flips visibility: a visible stand becomes invisible and the other way round.
		if (bool == null) {
			if (stand.isVisible()) {
				stand.setVisible(false);
			} else {
				stand.setVisible(true);
			}
		} else
			stand.setVisible(bool);
	}

	public void setBaseVisable(Boolean bool) {
		if (bool == null) {
			if (stand.hasBasePlate()) {
				stand.setBasePlate(false);
			} else {
				stand.setBasePlate(true);
			}
		} else
			stand.setBasePlate(bool);
	}

	public void setGravity(Boolean bool) {
		if (bool == null) {
			if (stand.hasGravity()) {
				stand.setGravity(false);
			} else {
				stand.setGravity(true);
			}
		} else
			stand.setGravity(bool);
	}

	public void setAI(Boolean bool) {
		if (bool == null) {
			if (stand.hasAI()) {
				stand.setAI(false);
			} else {
				stand.setAI(true);
			}
		} else
			stand.setAI(bool);
	}

	public void move(double x, double y, double z)
	{
		// Offsets are added to the current location, so move(0, 1, 0) lifts the stand one block.
		stand.teleport(stand.getLocation().add(x, y, z));
	}

	public void movePart(ArmorStandPart part, int x, int y, int z)
	{
		// EulerAngle is in radians, and these int values give whole-radian poses only.
		EulerAngle angle = new EulerAngle(x, y, z);
		
		switch(part)
		{
			case HEAD:
				stand.setHeadPose(angle);
				break;
			case BODY:
				stand.setBodyPose(angle);
				break;
			case RIGHT_ARM:
				stand.setRightArmPose(angle);
				break;
			case RIGHT_LEG:
				stand.setRightLegPose(angle);
				break;
			case LEFT_ARM:
				stand.setLeftArmPose(angle);
				break;
			case LEFT_LEG:
				stand.setLeftLegPose(angle);
				break;
		}
	}

	private enum ArmorStandPart {
		HEAD,
		BODY,
		RIGHT_ARM,
		RIGHT_LEG,
		LEFT_ARM,
		LEFT_LEG
	}

}
