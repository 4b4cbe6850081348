/*
 * Stand-in for an entity of the host server, of any type: what Bukkit shows of it, and the
 * minecraft fields that the plugin's custom entities read and write, since the versions' minecraft
 * entity classes extend it. Its physics is plain: velocity and gravity down to the flat ground,
 * riders carried on top, living entities moved by g(side, forward) at their speed.
 */
package host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

public class HostEntity implements Ageable, Zombie, Tameable, ArmorStand, Arrow, SmallFireball {

	private static int lastId;

	public double locX, locY, locZ, lastX, lastZ, motX, motY, motZ;
	public float yaw, pitch, lastYaw, P;
	public boolean onGround = true;
	public final List<HostEntity> passengers = new ArrayList<HostEntity>();
	protected float speed = 0.1F;

	public final HostWorld host;
	public final EntityType type;
	public UUID uuid = UUID.randomUUID();
	public String name;
	public final Set<String> permissions = new HashSet<String>();
	public final HostInventory inventory = new HostInventory(null, 41, 36);
	public InventoryView view;
	private final int id = ++lastId;
	private HostEntity vehicle;
	private ProjectileSource shooter;
	private AnimalTamer owner;
	private String customName;
	private boolean dead, baby, tamed, nameVisible, visible = true, basePlate = true, gravity = true, ai = true;
	private final EulerAngle[] poses = new EulerAngle[6];

	public HostEntity(HostWorld host, EntityType type) {
		this.host = host;
		this.type = type;
	}

	public void setYawPitch(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
		setYawPitch(yaw, pitch);
	}

	public Entity getBukkitEntity() {
		return this;
	}

	/**
	 * A rider's sideways, forward and jump input, which each version's living entity keeps.
	 */
	public void input(float side, float forward, boolean jump) {
	}

	void hostTick() {
		lastX = locX;
		lastZ = locZ;
		if (vehicle != null)
			setLocation(vehicle.locX, vehicle.locY + 1, vehicle.locZ, yaw, pitch);
		else
			tick();
	}

	protected void tick() {
		move();
	}

	protected void travel(float side, float forward) {
		double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
		locX += (side * cos - forward * sin) * speed;
		locZ += (forward * cos + side * sin) * speed;
		move();
	}

	private void move() {
		locX += motX;
		locY += motY;
		locZ += motZ;
		if (locY > HostWorld.GROUND) {
			onGround = false;
			if (gravity)
				motY -= type.isAlive() ? 0.08 : 0.05;
			return;
		}
		boolean landed = !onGround;
		locY = HostWorld.GROUND;
		motX = motY = motZ = 0;
		onGround = true;
		if (landed && !type.isAlive())
			host.server.callEvent(new ProjectileHitEvent(this));
	}

	@Override
	public Location getLocation() {
		return new Location(host, locX, locY, locZ, yaw, pitch);
	}

	@Override
	public World getWorld() {
		return host;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public int getEntityId() {
		return id;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public void remove() {
		dead = true;
		eject();
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
		host.entities.remove(this);
	}

	@Override
	public boolean isDead() {
		return dead;
	}

	@Override
	public boolean isOnGround() {
		return onGround;
	}

	@Override
	public boolean teleport(Location loc) {
		setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		motX = velocity.getX();
		motY = velocity.getY();
		motZ = velocity.getZ();
	}

	@Override
	public Vector getVelocity() {
		return new Vector(motX, motY, motZ);
	}

	@Override
	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomNameVisible(boolean flag) {
		nameVisible = flag;
	}

	@Override
	public Entity getPassenger() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	@Override
	public boolean setPassenger(Entity passenger) {
		eject();
		HostEntity rider = (HostEntity) passenger;
		if (rider.vehicle != null)
			rider.vehicle.passengers.remove(rider);
		rider.vehicle = this;
		passengers.add(rider);
		return true;
	}

	private void eject() {
		for (HostEntity rider : passengers)
			rider.vehicle = null;
		passengers.clear();
	}

	@Override
	public Location getEyeLocation() {
		// Eye height is 1.62 for every type and age here, while Bukkit uses each entity's own eye
		// height.
		return getLocation().add(0, 1.62, 0);
	}

	@Override
	public boolean hasAI() {
		return ai;
	}

	@Override
	public void setAI(boolean ai) {
		this.ai = ai;
	}

	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		T shot = host.spawn(getEyeLocation(), projectile);
		// The shot gets exactly twice the look direction with no random spread, unlike the
		// server's launch, which adds spread.
		shot.setVelocity(getLocation().getDirection().multiply(2));
		shot.setShooter(this);
		((HostEntity) shot).onGround = false;
		host.server.callEvent(new ProjectileLaunchEvent(shot));
		return shot;
	}

	@Override
	public ProjectileSource getShooter() {
		return shooter;
	}

	@Override
	public void setShooter(ProjectileSource source) {
		shooter = source;
	}

	@Override
	public void setAdult() {
		baby = false;
	}

	@Override
	public void setBaby() {
		baby = true;
	}

	@Override
	public boolean isAdult() {
		return !baby;
	}

	@Override
	public void setBaby(boolean flag) {
		baby = flag;
	}

	@Override
	public boolean isBaby() {
		return baby;
	}

	@Override
	public boolean isTamed() {
		return tamed;
	}

	@Override
	public void setTamed(boolean tame) {
		tamed = tame;
	}

	@Override
	public AnimalTamer getOwner() {
		return owner;
	}

	@Override
	public void setOwner(AnimalTamer tamer) {
		owner = tamer;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean hasBasePlate() {
		return basePlate;
	}

	@Override
	public void setBasePlate(boolean basePlate) {
		this.basePlate = basePlate;
	}

	@Override
	public boolean hasGravity() {
		return gravity;
	}

	@Override
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public void setHeadPose(EulerAngle pose) {
		poses[0] = pose;
	}

	@Override
	public void setBodyPose(EulerAngle pose) {
		poses[1] = pose;
	}

	@Override
	public void setLeftArmPose(EulerAngle pose) {
		poses[2] = pose;
	}

	@Override
	public void setRightArmPose(EulerAngle pose) {
		poses[3] = pose;
	}

	@Override
	public void setLeftLegPose(EulerAngle pose) {
		poses[4] = pose;
	}

	@Override
	public void setRightLegPose(EulerAngle pose) {
		poses[5] = pose;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		// Messages go to the server output as "-> name: text", which the tests read; Bukkit sends
		// them to the player's client.
		host.server.print("-> " + name + ": " + message);
	}

	/**
	 * Only nodes added exactly count here; Bukkit's hasPermission also grants nodes through child
	 * permissions and defaults such as op.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public HostInventory getInventory() {
		return inventory;
	}

	/**
	 * Opening fires no InventoryOpenEvent and cannot be cancelled, unlike Bukkit.
	 */
	public InventoryView openInventory(Inventory inv) {
		closeInventory();
		view = new InventoryView(inv, (HumanEntity) this);
		inv.getViewers().add((HumanEntity) this);
		host.server.print(name + " opened " + inv.getName());
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	/**
	 * Closing fires no InventoryCloseEvent, which Bukkit raises when a player closes an inventory.
	 */
	public void closeInventory() {
		if (view == null)
			return;
		view.getTopInventory().getViewers().remove(this);
		host.server.print(name + " closed " + view.getTopInventory().getName());
		view = null;
	}

	@Override
	public String toString() {
		StringBuilder riders = new StringBuilder();
		for (HostEntity rider : passengers)
			riders.append(" #").append(rider.id);
		return String.format("#%d %s %s name=%s %s tamed=%s at %.2f %.2f %.2f yaw=%.0f riders=[%s ]", id, type,
				getClass().getSimpleName(), name != null ? name : customName, baby ? "baby" : "adult", tamed, locX, locY,
				locZ, yaw, riders);
	}
}
