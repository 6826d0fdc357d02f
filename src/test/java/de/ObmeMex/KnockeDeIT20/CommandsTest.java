/*
 * Drives the commands through console lines, with Alex made op and Bob online without op.
 * ServerTest's @BeforeEach runs before this class's own, so every test starts from a deleted
 * plugins folder and a freshly enabled server. run and tick return the text printed meanwhile, and
 * the checks search it for player-tagged lines such as titles, sounds and velocities.
 */
package de.ObmeMex.KnockeDeIT20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The commands, typed by an op Alex with Bob online. */
class CommandsTest extends ServerTest {

	@BeforeEach
	void players() {
		run("join Alex", "join Bob", "op Alex");
	}

	@Test
	void buildModeTogglesAndOnlyBuildersChangeBlocks() {
		// Alex is op, so /Build puts him into Main.build and creative mode, and BuildListener lets
		// his GLASS at 1 1 1 stand.
		String on = run("Alex /Build", "Alex place 1 1 1 GLASS");
		assertTrue(on.contains("[Alex] title §7BauModus / §e» §2Aktiviert") && on.contains("[Alex] gamemode CREATIVE"), on);
		assertTrue(Main.build.contains(player("Alex")));
		assertEquals(Material.GLASS, server.world.getBlockAt(1, 1, 1).getType());
		// Bob is not in Main.build, so his break is cancelled and the block is still GLASS.
		assertTrue(run("Bob break 1 1 1").contains("[Bob] BlockBreakEvent cancelled"));
		assertEquals(Material.GLASS, server.world.getBlockAt(1, 1, 1).getType());
		assertTrue(run("Alex /Build").contains("[Alex] gamemode SURVIVAL"));
		assertFalse(Main.build.contains(player("Alex")));
		assertTrue(run("Alex place 2 2 2 GLASS").contains("[Alex] BlockPlaceEvent cancelled"));
		assertTrue(run("console /Build").contains("§4 Du musst ein Spieler sein..."));
	}

	@Test
	void teleportToAnotherPlayer() {
		run("Bob move 5 30 5");
		// The lower-case bob still finds Bob at 5 30 5, and after the teleport Alex is pushed up
		// at 2.
		String out = run("Alex /TP bob");
		assertTrue(out.contains("[Alex] teleport world 5.00 30.00 5.00") && out.contains("[Alex] title §7Teleport / §7» Bob")
				&& out.contains("[Alex] sound NOTE_PLING") && out.contains("[Alex] velocity 0.00 2.00 0.00"), out);
	}

	@Test
	void teleportRefusals() {
		assertTrue(run("Alex /TP Nobody").contains("§cDieser Spieler ist nicht online!"));
		assertTrue(run("Alex /TP Alex").contains("§cDu kannst dich nicht zu dir teleportieren!"));
		// Without a name an op gets no refusal for rights; only Bob, who is not op, is refused and
		// is not moved.
		assertFalse(run("Alex /TP").contains("Keine Rechte"));
		String refused = run("Bob /TP Alex");
		assertTrue(refused.contains("[Bob] §6Knocke§3De§2IT §e»§cKeine Rechte") && !refused.contains("teleport"), refused);
	}

	@Test
	void vanishHidesFromEveryoneAndShowsAgain() {
		String on = run("Alex /Vanish");
		assertTrue(on.contains("[Bob] no longer sees Alex") && on.contains("§e» §2Aktiviert"), on);
		assertTrue(run("Alex /Vanish").contains("[Bob] sees Alex again"));
	}

	@Test
	void authorShowsTheFramedBlock() {
		String out = run("Bob /author");
		assertTrue(out.contains("[Bob] §6Knocke§3De§2IT §e» Author: ExampleDev") && out.contains("[Bob] sound NOTE_PLING"), out);
	}

	@Test
	void launchCountsDownOnceASecondForEveryoneThenLaunchesEveryone() {
		// Every 20 ticks both players must get the next number, 3 down to 0, in a title and a chat
		// line, and the title text must appear exactly twice in that second.
		run("Bob move 0 30 0", "Alex /Launch");
		for (int count = 3; count >= 0; count--) {
			String second = tick(20);
			for (String name : new String[] { "Alex", "Bob" }) {
				assertTrue(second.contains("[" + name + "] title §7Launch Event / §e» §7" + count), second);
				assertTrue(second.contains("[" + name + "] §6Knocke§3De§2IT §e» §7Jeder Spieler bekommt in§c " + count + " §7Sekunden ein Boost"), second);
			}
			assertEquals(2, second.split("Launch Event").length - 1, second);
		}
		// The fifth step launches both straight up at 4 and blinds and slows Bob, and 40 quiet
		// ticks show that nothing follows.
		String launch = tick(20);
		assertTrue(launch.contains("[Alex] velocity 0.00 4.00 0.00") && launch.contains("[Bob] velocity 0.00 4.00 0.00")
				&& launch.contains("[Bob] potion BLINDNESS 20 5") && launch.contains("[Bob] potion SLOW 20 5"), launch);
		assertEquals("", tick(40));
		run("Alex /Launch");
		assertTrue(tick(1).contains("[Bob] title §7Launch Event / §e» §73"));
		tick(20);
		// A /Launch during a countdown starts it again from 3, and only one launch follows.
		run("Alex /Launch");
		// Over 1 + 20 + 81 ticks the first countdown, had it run on, would also end inside this
		// window, so a single launch title for Bob means only the restarted one runs.
		String again = tick(81);
		assertTrue(again.startsWith("[Alex] title §7Launch Event / §e» §73"), again);
		assertEquals(1, again.split("\\[Bob\\] title §7Event / §e» §7Launch").length - 1, again);
		assertEquals("", tick(100));
	}

	@Test
	void launchNeedsThePermission() {
		run("Bob /Launch");
		assertEquals("", tick(40));
	}

	@Test
	void setSpawnWritesTheCallersPosition() throws Exception {
		// move takes x, y, z, yaw and pitch; the keys are written in the order COMMAND_setspawn
		// sets them.
		run("Alex move 1.5 30 -2 90 10", "Alex /setspawn");
		assertEquals("X: 1.5\nY: 30.0\nZ: -2.0\nYaw: 90.0\nPitch: 10.0\nWorldname: world\n", read("plugins/KnockeDeIT/Spawns.yml"));
	}

	@Test
	void deathZoneKillsBelowTheStoredHeight() throws Exception {
		// With no DeathZone key yet, onMove never kills, even at y 1.
		assertFalse(run("Bob move 0 1 0").contains("dies"));
		run("Alex move 0 20 0", "Alex /setDeathZone");
		assertEquals("DeathZone: 20.0\n", read("plugins/KnockeDeIT/config.yml"));
		// The check is strictly below: y 20 is safe and y 19 kills, and the hit just before makes
		// the death message name Alex.
		assertFalse(run("Bob move 0 20 0").contains("dies"));
		String out = run("Alex hit Bob", "Bob move 0 19 0");
		assertTrue(out.contains("[Bob] dies") && out.contains("§eBob §7wurde von§eAlex §7getötet!"), out);
	}

	@Test
	void flyToggles() {
		String on = run("Alex /Fly");
		assertTrue(on.contains("[Alex] flight on") && on.contains("[Alex] title §7Fly / §e» §2Aktiviert"), on);
		assertTrue(run("Alex /Fly").contains("[Alex] flight off"));
		assertFalse(player("Alex").getAllowFlight());
	}

	@Test
	void specAndUnSpec() {
		assertTrue(run("Alex /Spec").contains("[Alex] title §7Spec / §e» §2Aktiviert"));
		assertEquals(GameMode.SPECTATOR, player("Alex").getGameMode());
		assertTrue(run("Alex /UnSpec").contains("[Alex] title §7Spec / §e» §4Deaktiviert"));
		assertEquals(GameMode.SURVIVAL, player("Alex").getGameMode());
	}

	@Test
	void newCommandsRefuseWithoutPermission() {
		// Bob lacks op, so all five commands answer only with the no-rights text and write neither
		// Spawns.yml nor DeathZone.
		String out = run("Bob /setspawn", "Bob /setDeathZone", "Bob /Fly", "Bob /Spec", "Bob /UnSpec");
		assertEquals(5, out.split("§cDazu hast du keine Rechte!").length - 1, out);
		assertFalse(out.contains("title"));
		assertFalse(new File("plugins/KnockeDeIT/Spawns.yml").exists() || Main.cfg.contains("DeathZone"));
	}
}
