package de.ObmeMex.KnockeDeIT20;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/** Loads the plug-in as the stand-in server does (plugin.yml, Main.onEnable) and drives it by console lines. */
public abstract class ServerTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	protected StandInServer server;
	protected String enableOutput;

	@BeforeEach
	void startServer() throws Exception {
		File folder = new File("plugins");
		if (folder.exists()) {
			try (Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		server = new StandInServer(new PrintStream(printed, true, StandardCharsets.UTF_8));
		server.enable(getClass().getClassLoader());
		enableOutput = take();
	}

	private String take() {
		String out = printed.toString(StandardCharsets.UTF_8);
		printed.reset();
		return out;
	}

	/** Runs the console lines and returns what they printed. */
	protected String run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		return take();
	}

	/** Lets the scheduler run for that many ticks and returns what was printed meanwhile. */
	protected String tick(int ticks) {
		server.tick(ticks);
		return take();
	}

	protected Player player(String name) {
		return Bukkit.getPlayerExact(name);
	}

	protected String read(String file) throws IOException {
		return Files.readString(new File(file).toPath());
	}
}
