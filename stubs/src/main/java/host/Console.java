/*
 * Stand-in console of the host server, the host's part: it loads the plugin jar that plugin.yml
 * describes, with a data folder, enables it and reads lines from standard input that act as
 * players and let ticks pass. The README lists the lines.
 */
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Console {

	public final HostServer server;

	public Console(String version, ClassLoader loader, File dataFolder) throws Exception {
		server = (HostServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
		server.load(loader, dataFolder);
	}

	/**
	 * Arguments: the plugin jar, the data folder, and v1_9_R1 for a 1.9 server.
	 */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
		Console console = new Console(args.length > 2 ? args[2] : "v1_10_R1", loader, new File(args[1]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
			if (!line.trim().isEmpty())
				console.exec(line);
		console.exec("stop");
	}

	public void exec(String line) {
		String[] w = line.trim().split(" +");
		HostEntity p = w.length > 1 ? player(w[1]) : null;
		try {
			switch (w[0]) {
			case "join":
				join(w[1]);
				break;
			case "quit":
				// Quit also passes a null message, while Bukkit broadcasts the event's quit
				// message.
				server.callEvent(new PlayerQuitEvent((Player) p, null));
				p.closeInventory();
				p.remove();
				server.players.remove(p);
				server.print(p.name + " left the game");
				break;
			case "perm":
				p.permissions.add(w[2]);
				break;
			case "cmd":
				server.dispatchCommand((Player) p, line.trim().split(" +", 3)[2]);
				break;
			case "menu":
				printMenu(p);
				break;
			case "click":
				click(p, Integer.parseInt(w[2]));
				break;
			case "close":
				p.closeInventory();
				break;
			case "use":
				if (w.length > 2)
					p.inventory.setHeldItemSlot(Integer.parseInt(w[2]));
				server.callEvent(new PlayerInteractEvent((Player) p, Action.RIGHT_CLICK_AIR, p.inventory.getItemInMainHand()));
				break;
			case "interact":
				server.callEvent(new PlayerInteractEntityEvent((Player) p, entity(Integer.parseInt(w[2]))));
				break;
			case "move":
				Location from = p.getLocation();
				Location to = new Location(p.host, from.getX() + Double.parseDouble(w[2]), from.getY() + Double.parseDouble(w[3]),
						from.getZ() + Double.parseDouble(w[4]), w.length > 5 ? Float.parseFloat(w[5]) : p.yaw, p.pitch);
				// The player is moved even when the move event is cancelled, unlike Bukkit, which
				// sends a cancelled move back to its start.
				server.callEvent(new PlayerMoveEvent((Player) p, from, to));
				p.teleport(to);
				break;
			case "shoot":
				p.launchProjectile(Arrow.class);
				break;
			case "input":
				p.input(Float.parseFloat(w[3]), Float.parseFloat(w[2]), Boolean.parseBoolean(w[4]));
				break;
			case "tick":
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					server.tick();
				break;
			case "player":
				printPlayer(p);
				break;
			case "entities":
				for (HostWorld world : server.worlds)
					for (HostEntity entity : world.entities)
						server.print(entity.toString());
				break;
			case "particles":
				for (HostWorld world : server.worlds) {
					for (String particle : world.particles)
						server.print(particle);
					world.particles.clear();
				}
				break;
			case "stop":
				server.stop();
				break;
			default:
				server.print("Unknown line: " + line);
			}
		} catch (RuntimeException ex) {
			server.print("! " + ex);
		}
	}

	private HostEntity player(String name) {
		for (Player p : server.players)
			if (p.getName().equalsIgnoreCase(name))
				return (HostEntity) p;
		return null;
	}

	private HostEntity entity(int id) {
		for (HostWorld world : server.worlds)
			for (HostEntity entity : world.entities)
				if (entity.getEntityId() == id)
					return entity;
		throw new IllegalArgumentException("No entity #" + id);
	}

	private void join(String name) {
		HostWorld world = server.worlds.get(0);
		HostEntity p = world.create(EntityType.PLAYER);
		p.name = name;
		p.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		p.setLocation(0.5, HostWorld.GROUND, 0.5, 0, 0);
		world.add(p);
		server.players.add((Player) p);
		server.print(name + " joined the game");
		// The join line is printed before the event and the event gets a null message, so a
		// message the plugin sets is never shown; Bukkit broadcasts the event's join message after
		// the event.
		server.callEvent(new PlayerJoinEvent((Player) p, null));
	}

	private void click(HostEntity p, int slot) {
		InventoryView view = p.view;
		InventoryClickEvent event = new InventoryClickEvent(view, slot);
		server.callEvent(event);
		// An uncancelled click just clears the slot, whereas the server moves the item to the
		// cursor.
		if (!event.isCancelled() && view.getTopInventory().getItem(slot) != null) {
			view.getTopInventory().setItem(slot, null);
			server.print(p.name + " took the item of slot " + slot);
		}
	}

	private void printMenu(HostEntity p) {
		if (p.view == null) {
			server.print(p.name + " has no menu open");
			return;
		}
		server.print("Menu " + p.view.getTopInventory().getName());
		for (int slot = 0; slot < p.view.getTopInventory().getSize(); slot++)
			if (p.view.getTopInventory().getItem(slot) != null)
				server.print(slot + ": " + describe(p.view.getTopInventory().getItem(slot)));
	}

	private void printPlayer(HostEntity p) {
		HostInventory inv = p.inventory;
		server.print(p.name + " at " + p.getLocation() + " yaw " + p.yaw + " velocity " + p.getVelocity());
		server.print("helmet " + describe(inv.getHelmet()) + ", chestplate " + describe(inv.getChestplate())
				+ ", leggings " + describe(inv.getLeggings()) + ", boots " + describe(inv.getBoots()));
		server.print("hand " + describe(inv.getItemInMainHand()));
		for (int slot = 0; slot < 36; slot++)
			if (inv.getItem(slot) != null)
				server.print(slot + ": " + describe(inv.getItem(slot)));
	}

	private static String describe(ItemStack item) {
		if (item == null)
			return "none";
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		return meta.getDisplayName() + " (" + item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "") + ")"
				+ (meta.getColor() != null ? " colour " + meta.getColor() : "");
	}
}
