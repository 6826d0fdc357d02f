/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** An online player; everything done to it is printed as one line "[NAME] ...". */
public class Player implements CommandSender {
	private final String name;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private boolean op, allowFlight;
	private double health = 20;
	private Player killer;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location.clone();
	}

	private void print(String what) {
		Bukkit.getServer().print("[" + name + "] " + what);
	}

	public String getName() {
		return name;
	}

	/** The offline-mode id, made from the name. */
	public UUID getUniqueId() {
		// This is always the offline-mode id; Bukkit reports the profile's id, which differs on
		// online-mode servers.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Player getPlayer() {
		return this;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	/** Moves the player there and fires the move event; a cancelled move puts the player back. */
	public void move(Location to) {
		Location from = location;
		location = to.clone();
		PlayerMoveEvent event = new PlayerMoveEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			location = from;
		}
	}

	public boolean teleport(Location to) {
		location = to.clone();
		print("teleport " + location);
		return true;
	}

	public boolean teleport(Player target) {
		return teleport(target.getLocation());
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	public void sendTitle(String title, String subtitle) {
		print("title " + title + " / " + subtitle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored and only a line is printed.
		print("sound " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		print("particle " + effect);
	}

	public Vector getVelocity() {
		return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	public void setVelocity(Vector velocity) {
		this.velocity = new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
		print("velocity " + velocity);
	}

	/**
	 * The body is empty, so the distance is not kept, unlike Bukkit.
	 */
	public void setFallDistance(float distance) {
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the op flag decides here; Bukkit also honours permission defaults and granted
		// permissions.
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		print("gamemode " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		print("flight " + (flight ? "on" : "off"));
	}

	/** Flight itself is printed by setAllowFlight; nothing in the stand-in reads whether a player flies. */
	public void setFlying(boolean value) {
	}

	public void hidePlayer(Player other) {
		if (other != this) {
			print("no longer sees " + other.getName());
		}
	}

	public void showPlayer(Player other) {
		if (other != this) {
			print("sees " + other.getName() + " again");
		}
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/** The inventory shown on top: the open menu, or the player's own. */
	public Inventory getOpenInventory() {
		return openInventory == null ? inventory : openInventory;
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
		print("opens \"" + inv.getName() + "\": " + inv);
	}

	public void closeInventory() {
		if (openInventory != null) {
			openInventory = null;
			print("closes the inventory");
		}
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		print("potion " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public double getHealth() {
		return health;
	}

	/** Health 0 kills a living player: the death event, its message to everyone, then the drops it left. */
	public void setHealth(double value) {
		// Values below 0 or above the maximum are accepted here; Bukkit throws
		// IllegalArgumentException for them.
		boolean dies = health > 0 && value <= 0;
		health = value;
		if (dies) {
			List<ItemStack> drops = new ArrayList<>();
			// Only the 36 inventory slots become drops; armour is left out, unlike Bukkit.
			for (int i = 0; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					drops.add(inventory.getItem(i));
				}
			}
			print("dies");
			PlayerDeathEvent event = new PlayerDeathEvent(this, drops,
					killer == null ? name + " died" : name + " was slain by " + killer.getName());
			Bukkit.getPluginManager().callEvent(event);
			if (event.getDeathMessage() != null) {
				Bukkit.getServer().print(event.getDeathMessage());
			}
			print("drops " + drops);
		}
	}

	/** A hit by another player, who becomes the killer if this player dies. */
	public void damage(double amount, Player source) {
		killer = source;
		// The hit sets health directly; armour, effects and a damage event are not applied here.
		setHealth(Math.max(0, health - amount));
	}

	public Player getKiller() {
		return killer;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		/** A dead player comes back at the respawn location that the respawn event leaves. */
		public void respawn() {
			if (health > 0) {
				return;
			}
			health = 20;
			killer = null;
			PlayerRespawnEvent event = new PlayerRespawnEvent(Player.this, Bukkit.getServer().world.getSpawnLocation());
			Bukkit.getPluginManager().callEvent(event);
			location = event.getRespawnLocation().clone();
			print("respawns at " + location);
		}
	}
}
