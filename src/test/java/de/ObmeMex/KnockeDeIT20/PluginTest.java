/*
 * Checks that enabling through plugin.yml prints the activation line and registers all eleven
 * commands under their exact names as well as the listeners. It also checks that disabling prints
 * the deactivation line, which run() with no lines collects.
 */
package de.ObmeMex.KnockeDeIT20;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

/** Enable and disable through plugin.yml. */
class PluginTest extends ServerTest {

	@Test
	void enablesWithEveryCommandAndDisables() {
		assertTrue(enableOutput.contains("§6Knocke§3De§2IT§7 wurde erfolgreich §2§lAktiviert§r§7."), enableOutput);
		for (String name : new String[] { "Build", "setDeathZone", "TP", "Fly", "setspawn", "Spec", "UnSpec", "Vanish", "author", "end", "Launch" }) {
			assertEquals(name, Bukkit.getPluginCommand(name).getName());
		}
		// Listeners are registered: a creature spawn is cancelled by CreatureSpawn.
		assertTrue(run("mob").contains("CreatureSpawnEvent cancelled"));
		server.disable();
		assertTrue(run().contains("§4§lDeaktivert"));
	}
}
