/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.entity;

import org.bukkit.util.EulerAngle;

public interface ArmorStand extends LivingEntity {

	boolean isVisible();

	void setVisible(boolean visible);

	boolean hasBasePlate();

	void setBasePlate(boolean basePlate);

	boolean hasGravity();

	void setGravity(boolean gravity);

	void setHeadPose(EulerAngle pose);

	void setBodyPose(EulerAngle pose);

	void setLeftArmPose(EulerAngle pose);

	void setRightArmPose(EulerAngle pose);

	void setLeftLegPose(EulerAngle pose);

	void setRightLegPose(EulerAngle pose);
}
