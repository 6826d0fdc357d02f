/*
 * Drives the lobby listeners through console lines: Bob joins, then Alex, who stands at 0 30 0
 * above the item border holding slot 8, where the Extras chest lies. The extras helper reopens
 * that menu from the same spot and clicks the given slots in order, returning only what the clicks
 * printed. Slot -999 lies outside the window and checks that no handler fails with Could not pass
 * event.
 */
package de.ObmeMex.KnockeDeIT20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The lobby listeners, with Alex in the spawn area holding the Extras chest. */
class LobbyTest extends ServerTest {

	@BeforeEach
	void players() {
		run("join Bob", "join Alex", "Alex move 0 30 0", "Alex hold 8");
	}

	private String extras(String... clicks) {
		run("Alex move 0 30 0", "Alex hold 8", "Alex rightclick");
		String out = "";
		for (String slot : clicks) {
			out += run("Alex click " + slot);
		}
		return out;
	}

	@Test
	void watchAnotherPlayerAndEnd() {
		run("quit Bob");
		// With Bob gone Alex is alone, and the online-player menu opens empty because it leaves
		// out the viewer.
		assertTrue(extras("29").contains("[Alex] opens \"§bOnline-Spieler\": \n"));
		run("join Bob", "op Alex", "Alex /setspawn", "join Cara", "Bob move 7 40 7");
		String menu = extras("29");
		// Bob and Cara fill slots 0 and 1, Alex is left out, and one click opens the menu once.
		assertTrue(menu.contains("0=SKULL_ITEM \"§bBob\", 1=SKULL_ITEM \"§bCara\"") && !menu.contains("§bAlex"), menu);
		assertEquals(1, menu.split("opens \"§bOnline-Spieler\"").length - 1, menu);
		// Clicking Bob's head moves Alex to Bob's spot at 7 40 7 in spectator mode; /end undoes
		// both, returning him to the spawn he saved at 0 30 0, and a second /end is refused.
		String watch = run("Alex click 0");
		assertTrue(watch.contains("[Alex] teleport world 7.00 40.00 7.00") && watch.contains("[Alex] gamemode SPECTATOR"), watch);
		String end = run("Alex /end");
		assertTrue(end.contains("[Alex] gamemode SURVIVAL") && end.contains("[Alex] teleport world 0.00 30.00 0.00"), end);
		assertTrue(run("Alex /end").contains("§cDu bist nicht im Spieler-Spec-Modus!"));
	}

	@Test
	void plainDeathRespawnsAtOnceAtTheSavedSpawn() {
		run("op Alex", "Alex /setspawn");
		// A death with no hitter respawns Bob at once at the saved spawn.
		String out = run("Bob die");
		assertTrue(out.contains("§eBob §7ist getorben") && out.contains("[Bob] respawns at world 0.00 30.00 0.00")
				&& out.contains("[Bob] title §c✖ / "), out);
	}

	@Test
	void killedPlayerKeepsNoDropsAndRespawnsOnRequest() {
		// Killed after Bob's hit, Alex drops nothing and waits for a manual respawn; with no
		// Spawns.yml, RespawnListener finds no Worldname and the world's own 0 64 0 stays.
		String out = run("Bob hit Alex", "Alex die");
		assertTrue(out.contains("[Alex] title §c✖ / §7von §7Bob") && out.contains("[Alex] drops []")
				&& out.contains("Bitte Setze den Spawn") && !out.contains("respawns"), out);
		assertTrue(run("Alex respawn").contains("[Alex] respawns at world 0.00 64.00 0.00"));
	}

	@Test
	void lobbyRulesCancelEverything() {
		String out = run("Alex drop", "Alex achievement", "mob", "Alex hunger", "rain", "Alex pickup STICK", "Alex fall");
		for (String event : new String[] { "PlayerDropItemEvent", "PlayerAchievementAwardedEvent", "CreatureSpawnEvent", "FoodLevelChangeEvent",
				"WeatherChangeEvent", "PlayerPickupItemEvent", "EntityDamageEvent" }) {
			assertTrue(out.contains(event + " cancelled"), event);
		}
		assertTrue(out.contains("[Alex] §6Knocke§3De§2IT §e» §cHier darfst du keine Items droppen"));
		assertEquals(Material.CHEST, player("Alex").getItemInHand().getType());
		assertTrue(run("Alex click 3").contains("InventoryClickEvent cancelled"));
	}

	@Test
	void lobbyItemsAboveAndBelowTheBorder() {
		PlayerInventory inv = player("Alex").getInventory();
		assertTrue(inv.getItem(8).toString().startsWith("CHEST \"§6Extras\""));
		assertEquals("STICK \"§6Knocker\" {DURABILITY=10, KNOCKBACK=1}", inv.getItem(0).toString());
		// The border lies between y 25 and 24: at 25 the chest stays, at 24 slot 8 is emptied
		// while the Knocker stick in slot 0 stays.
		run("Alex move 0 25 0");
		assertTrue(inv.contains(Material.CHEST));
		run("Alex move 0 24 0");
		assertNull(inv.getItem(8));
		assertEquals(Material.STICK, inv.getItem(0).getType());
		run("Bob move 0 25 0");
		assertFalse(player("Bob").getInventory().contains(Material.CHEST));
		// A chest moved out of slots 6 to 8 goes too, and the next move below stays quiet.
		run("Alex move 0 30 0");
		inv.setItem(3, inv.getItem(8));
		inv.setItem(8, null);
		run("Alex move 0 24 0");
		assertFalse(inv.contains(Material.CHEST));
		assertEquals("", run("Alex move 0 23 0"));
	}

	@Test
	void jumpPadLaunchesAlongTheView() {
		run("setblock 3 30 3 GOLD_PLATE");
		assertEquals("", run("Alex move 2.5 30 2.5 90 0"));
		// Yaw 90 looks along -x, so the x of -4 is four times the view direction (-1, 0, 0);
		// standing at 2.5, beside the plate in block 3, does nothing.
		String out = run("Alex move 3.5 30 3.5 90 0");
		assertTrue(out.contains("[Alex] velocity -4.00 0.56 0.00") && out.contains("[Alex] sound WITHER_SHOOT"), out);
	}

	@Test
	void extrasMenuOpensFromTheChestOrStainedClay() {
		String menu = run("Alex rightclick");
		assertTrue(menu.contains("[Alex] opens \"§2Extras\"") && menu.contains("11=CHEST \"§eKits\"") && menu.contains("13=EMERALD \"§eEffekte\"")
				&& menu.contains("15=LEATHER \"§eRüstung\"") && menu.contains("29=SKULL_ITEM \"§eOnline-Spieler\"") && menu.contains("44=STAINED_GLASS_PANE"), menu);
		// Bob holds slot 1, not the chest, so a right-click in the air opens nothing, while a
		// right-click on the stained clay at 0 30 1 opens the menu.
		run("Bob move 0 30 0", "Bob hold 1", "setblock 0 30 1 STAINED_CLAY");
		assertFalse(run("Alex click -999").contains("Could not pass event"));
		assertFalse(run("Bob rightclick").contains("opens"));
		assertTrue(run("Bob rightclick 0 30 1").contains("[Bob] opens \"§2Extras\""));
	}

	@Test
	void kitsReplaceTheInventory() {
		// Slot 11 opens Kits and 16 picks Schütze: a bow and eight arrows in slots 1 and 2, slot 8
		// emptied and the menu closed.
		String out = extras("11", "16");
		assertTrue(out.contains("[Alex] title §7 Schütze / §e» §7Ausgewählt") && out.contains("[Alex] closes the inventory"), out);
		PlayerInventory inv = player("Alex").getInventory();
		assertEquals("BOW \"§9Bogen\" {DURABILITY=10}", inv.getItem(1).toString());
		assertEquals("ARROW x8 \"§9Pfeil\"", inv.getItem(2).toString());
		assertNull(inv.getItem(8));
		// Picking the Angler afterwards leaves slot 2 empty, so a kit replaces the inventory
		// rather than adding to it.
		extras("11", "12");
		assertEquals("FISHING_ROD \"§9Angel\" {DURABILITY=10}", inv.getItem(1).toString());
		assertNull(inv.getItem(2));
		String outside = extras("11", "-999");
		assertFalse(outside.contains("Could not pass event") || outside.contains("closes"), outside);
	}

	@Test
	void kitButtonsOnlyWorkInTheKitsMenu() {
		// The Effekte menu's first button is an ENDER_PEARL too, but named " " and in another menu.
		assertFalse(extras("13", "0").contains("Endermann"));
		assertEquals(Material.CHEST, player("Alex").getInventory().getItem(8).getType());
		extras("13", "31");
	}

	@Test
	void particleEffectFollowsUntilDeactivated() {
		// Feuer adds CRIT particles on each move until slot 31 of the same menu turns it off.
		String chosen = extras("13", "1");
		assertTrue(chosen.contains("[Alex] title §7 Feuer / §e» §2Aktiviert"), chosen);
		assertTrue(run("Alex move 1 30 1").contains("[Alex] particle CRIT"));
		extras("13", "31");
		assertFalse(run("Alex move 2 30 2").contains("particle"));
		assertFalse(extras("13", "-999").contains("Could not pass event"));
	}

	@Test
	void armourIsWornAndRemoved() {
		extras("15", "24");
		extras("15", "11");
		PlayerInventory inv = player("Alex").getInventory();
		assertTrue(inv.toString().contains("chestplate=DIAMOND_CHESTPLATE \"§eDiamant\", helmet=LEATHER_HELMET \"§eLeder-Hut\""), inv.toString());
		assertTrue(extras("15", "49").contains("[Alex] title §7 Rüstung / §e» §7Entfernt"));
		assertTrue(inv.toString().endsWith("boots=null, leggings=null, chestplate=null, helmet=null"));
		assertFalse(extras("15", "-999").contains("Could not pass event"));
	}

	@Test
	void grapplingHookPullsTowardTheHook() {
		// Alex at 0 30 0 and the hook at 10 30 0 give (10, 0, 0) times 0.3 = (3, 0, 0), then y 0 +
		// 0.8 = 0.8.
		String out = run("Alex fish 10 30 0");
		assertTrue(out.contains("[Alex] velocity 3.00 0.80 0.00") && out.contains("[Alex] sound NOTE_PLING"), out);
	}

	@Test
	void rescuePlatformAppearsUsesTheRodAndGoesAway() {
		extras("11", "10");
		// Alex's feet are in block 0 29 0, so the platform spans x and z from -1 to 1 at y 28;
		// block 1 28 1 is clay, not air, so it is neither replaced nor cleared later.
		run("setblock 1 28 1 STAINED_CLAY", "Alex hold 1", "Alex move 0.5 29 0.5");
		String out = run("Alex rightclick");
		assertTrue(out.contains("block -1 28 -1 GLASS") && out.contains("block 0 28 0 GLASS") && !out.contains("block 1 28 1"), out);
		assertEquals(Material.AIR, player("Alex").getItemInHand().getType());
		// Nothing changes during the first 99 ticks; the hundredth tick restores the air.
		assertEquals("", tick(99));
		assertTrue(tick(1).contains("block 0 28 0 AIR"));
		assertEquals(Material.STAINED_CLAY, server.world.getBlockAt(1, 28, 1).getType());
	}

	@Test
	void joinAndQuitMessagesAndCleanup() {
		assertTrue(run("join Cara").contains("§6Knocke§3De§2IT §e» §eCara §7hat den Server betreten"));
		run("op Cara", "Cara /Build");
		Main.sandstone.add(player("Cara"));
		Main.lasthit.put(player("Cara"), player("Alex"));
		Player cara = player("Cara");
		assertTrue(run("quit Cara").contains("§eCara §7hat den Server verlassen"));
		assertFalse(Main.build.contains(cara) || Main.sandstone.contains(cara) || Main.lasthit.containsKey(cara));
	}
}
