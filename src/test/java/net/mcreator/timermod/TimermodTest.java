/*
 * Each test drives the server with console command lines or ticks and asserts on the text printed
 * to System.out. Vanilla commands the mod issues appear as "/..." lines, and broadcasts appear as
 * "[Server] ..." lines.
 */
package net.mcreator.timermod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.timermod.init.TimermodModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.standin.StandInServer;

/** The mod as the stand-in host loads it, in a new game folder; the console is what it prints. */
class TimermodTest {
	/**
	 * JUnit gives each test a new empty folder, so saved timer data never carries over between
	 * tests.
	 */
	@TempDir
	Path gameDir;
	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(console, true, UTF_8));
		server = new StandInServer(gameDir);
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(systemOut);
	}

	private String run(String... commands) {
		// Cleared first, so the result holds only what these commands printed.
		console.reset();
		for (String command : commands)
			server.command(command);
		return console.toString(UTF_8);
	}

	private String tick(int times) {
		console.reset();
		for (int i = 0; i < times; i++)
			server.tick();
		return console.toString(UTF_8);
	}

	@Test
	void setAddsTheBarThenRenamesIt() {
		String added = run("timer set 125");
		// 125 s shows as 02:05, with minutes and seconds each padded to two digits.
		assertTrue(added.contains("/bossbar add minecraft:timer {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"02:05\""), added);
		assertTrue(added.contains("/bossbar set minecraft:timer max 100\n/bossbar set minecraft:timer value 100\n"
				+ "/bossbar set minecraft:timer players @a\n/bossbar set minecraft:timer color yellow\n"), added);
		// With the bar already added, a second set renames it; 725 s is 12:05.
		String renamed = run("timer set 725");
		assertTrue(renamed.startsWith("/bossbar set minecraft:timer name ") && renamed.contains("\"12:05\""), renamed);
		assertTrue(run("bbc false", "timer set 69.5").startsWith("/bossbar add minecraft:timer "));
	}

	@Test
	void addChangesWhatIsLeftAndGetTellsIt() {
		run("timer set 125");
		assertEquals("[Server] 135.0\n", run("timer add 10", "timer get"));
		// A word that fails to parse prints the parse error and leaves the time at 135.0.
		assertEquals("Invalid double 'abc'\n[Server] 135.0\n", run("timer add abc", "timer get"));
	}

	@Test
	void aSecondOfCountdownTakesTwentyTicks() {
		run("timer set 125", "timer start");
		// Nineteen ticks still show 02:05; the twentieth takes one second off.
		assertFalse(tick(19).contains("02:04"));
		assertTrue(tick(1).contains("/bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"02:04\""));
	}

	@Test
	void stopPausesAndStartResumes() {
		run("timer set 125", "timer start", "timer stop");
		assertEquals("", tick(40));
		run("timer start");
		assertTrue(tick(20).contains("02:04"));
	}

	@Test
	void theEndRunsTheDefaultConfigsCommandsOnce() {
		run("timer set 1", "timer start");
		assertTrue(tick(20).contains("00:00"));
		// The end commands run on the 21st tick, the one after 00:00 is shown.
		assertEquals("/title @a title {\"text\":\"Il tempo è scaduto!\",\"color\":\"red\",\"bold\":true}\n/gamemode spectator @a\n", tick(1));
		// Forty more ticks print nothing, so the end is handled once.
		assertEquals("", tick(40));
	}

	@Test
	void theEndAppendsTheScoreWhenConfiguredAndSkipsAnEmptySecond() throws Exception {
		// The second command is blank, so only one line runs, with the score 42 of #ServerData in
		// asta_corrente appended.
		Files.writeString(gameDir.resolve("config/timer-config.toml"),
				"comando_fine_timer = say fine\ncomando_fine_timer2 =\nobiettivo_scoreboard = asta_corrente\nnome_giocatore_fittizio = #ServerData\n");
		server = new StandInServer(gameDir);
		run("scoreboard players set #ServerData asta_corrente 42", "timer set 1", "timer start");
		tick(20);
		assertEquals("/say fine 42\n", tick(1));
	}

	@Test
	void debugFlipsAndItsTextPadsLikeTheBar() {
		// Each call flips the flag and prints its new value, so the last call prints false.
		assertEquals("[Server] true\n", run("timer_debug"));
		run("timer set 331", "timer start");
		// 331 s less one second is 330 s, printed as the doubles 5.0 and 30.0 with a 0 before the
		// one-digit minutes.
		assertTrue(tick(20).contains("[Server] bossbar set minecraft:timer name \\\"§f§lTempo rimanente: §b§l0\"5.0:30.0\\\"\n"));
		run("timer set 606");
		// 605 s is 10 minutes, which get no pad, and 5 seconds, padded to 05.0.
		assertTrue(tick(20).contains("§b§l\"10.0:05.0\\\"\n"));
		assertEquals("[Server] false\n", run("timer_debug"));
	}

	@Test
	void bbcTellsWhetherSetAddsOrRenames() {
		assertTrue(run("bbc true", "timer set 60").startsWith("/bossbar set minecraft:timer name "));
		assertTrue(run("bbc false", "timer set 60").startsWith("/bossbar add minecraft:timer "));
	}

	@Test
	void onlyOperatorsRunTheCommands() {
		// Run by a non-operator, none of these take effect: the console then sees 0.0, debug
		// turning on for the first time, and set still adding the bar.
		for (String command : new String[] { "timer set 5", "timer_debug", "bbc true" })
			server.commandAsPlayer(command);
		assertTrue(run("timer get", "timer_debug", "timer set 5").startsWith("[Server] 0.0\n[Server] true\n/bossbar add "));
	}

	@Test
	void theEndSoundIsRegistered() {
		assertEquals(SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("timermod", "timer.end")), TimermodModSounds.TIMER_END.get());
	}

	@Test
	void theTimerIsKeptWithTheWorld() throws Exception {
		run("timer set 125");
		server.stop();
		server = new StandInServer(gameDir);
		// A new server on the same folder still reports 125.0, so the time survives a restart.
		assertEquals("[Server] 125.0\n", run("timer get"));
	}
}
