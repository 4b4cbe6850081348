/*
 * What one online player has on: the running effect, the gadget, the pet, the projectile particles
 * and the disco pieces. get() makes one the first time a player is asked for; quit() saves it and
 * takes everything away again.
 */
package fancy;

import fancy.effects.FancyEffect;
import fancy.gadgets.Gadget;
import fancy.pets.FancyPet;
import fancy.util.ConfigUtil;
import fancy.util.FancyUtil;
import fancy.util.ParticleEffect;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class FancyPlayer {

	public static Map<UUID, FancyPlayer> players = new HashMap<UUID, FancyPlayer>();

	/**
	 * Armour pieces count from 1, helmet, to 4, boots, as the wardrobe's rows do.
	 */
	public static final Material[] LEATHER = {Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE,
			Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS};

	private static Random random = new Random();

	public Player p;

	public boolean hasEffect;
	public FancyEffect effect;
	public boolean hasGadget;
	public Gadget gadget;
	public boolean hasPet;
	public FancyPet pet;

	public ParticleEffect launchParticle;
	public ParticleEffect hitParticle;

	public boolean hasDiscoHelmet;
	public boolean hasDiscoChestplate;
	public boolean hasDiscoLeggings;
	public boolean hasDiscoBoots;

	/**
	 * The armour piece that the colour menu dyes.
	 */
	public int colorPiece = 1;

	public FancyPlayer(Player p)
	{
		this.p = p;
	}

	public static FancyPlayer get(Player p)
	{
		FancyPlayer fp = players.get(p.getUniqueId());
		if(fp == null)
			players.put(p.getUniqueId(), fp = new FancyPlayer(p));
		return fp;
	}

	/**
	 * Saves the player, then stops the effect, takes the gadget and removes the pet.
	 */
	public void quit()
	{
		ConfigUtil.savePlayerInfo(this);
		if(hasEffect)
			effect.stop();
		if(hasGadget)
			gadget.remove();
		if(hasPet)
			pet.remove();
		players.remove(p.getUniqueId());
	}

	/**
	 * Puts the item in the piece's armour slot, or empties it for null, and sets its disco.
	 */
	public void wear(int piece, ItemStack item, boolean disco)
	{
		PlayerInventory inv = p.getInventory();
		switch(piece)
		{
			case 1:
				inv.setHelmet(item);
				hasDiscoHelmet = disco;
				break;
			case 2:
				inv.setChestplate(item);
				hasDiscoChestplate = disco;
				break;
			case 3:
				inv.setLeggings(item);
				hasDiscoLeggings = disco;
				break;
			case 4:
				inv.setBoots(item);
				hasDiscoBoots = disco;
				break;
		}
	}

	/**
	 * Dyes every disco piece in a new random colour.
	 */
	public void disco()
	{
		boolean[] disco = {hasDiscoHelmet, hasDiscoChestplate, hasDiscoLeggings, hasDiscoBoots};
		Color color = Color.fromRGB(random.nextInt(0x1000000));
		for(int i = 0; i < 4; i++)
			if(disco[i])
				wear(i + 1, FancyUtil.dye(LEATHER[i], color), true);
	}

}
