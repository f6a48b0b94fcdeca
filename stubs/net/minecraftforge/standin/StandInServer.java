// Stand-in for the Forge server that loads this mod (Minecraft and Forge can't be had here). It
// does the host's part and no more: finds each mod by its META-INF/mods.toml on the class path,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes, fills the registries,
// starts one server in the game folder, ticks its level and runs console commands.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

public class StandInServer {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private final IEventBus forgeBus = new EventBus();
	private final MinecraftServer server;
	private final CommandSourceStack console;

	/** Loads the mods and starts the server in that game folder. */
	public StandInServer(Path gameDir) throws Exception {
		FMLPaths.gameDir = gameDir;
		for (URL modsToml : Collections.list(StandInServer.class.getClassLoader().getResources("META-INF/mods.toml")))
			loadMod(modsToml);
		server = new MinecraftServer(gameDir);
		console = source(4, "Server");
		forgeBus.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
		forgeBus.post(new ServerStartedEvent(server));
	}

	private void loadMod(URL modsToml) throws Exception {
		Matcher modId = MOD_ID.matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		modId.find();
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(f -> f.toString().endsWith(".class")).map(f -> root.relativize(f).toString().replaceAll("\\.class$", "").replace(f.getFileSystem().getSeparator(), "."))
					.map(StandInServer::classNamed).toList();
		}
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId.group(1))))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		}
		modBus.post(new RegisterEvent());
	}

	private static Class<?> classNamed(String name) {
		try {
			return Class.forName(name, false, StandInServer.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** One game tick of the overworld. */
	public void tick() {
		forgeBus.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, server.m_129783_()));
		forgeBus.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, server.m_129783_()));
	}

	private CommandSourceStack source(int permission, String name) {
		return new CommandSourceStack(message -> System.out.println(message.getString()), new Vec3(0, 0, 0), Vec2.f_82462_, server.m_129783_(), permission,
				name, Component.m_237113_(name), server, null);
	}

	/** Runs a line as a player who is no operator types it in chat. */
	public void commandAsPlayer(String line) {
		server.m_129892_().m_230957_(source(0, "Player"), line);
	}

	/** Runs a line as typed at the console. */
	public void command(String line) {
		server.m_129892_().m_230957_(console, line);
	}

	/** Saves what the world's data storage holds dirty. */
	public void stop() {
		server.m_129783_().m_8895_().save();
	}

	/** Starts in the current folder, ticks 20 times a second and runs each line of input until "stop". */
	public static void main(String[] args) throws Exception {
		StandInServer host = new StandInServer(Path.of("").toAbsolutePath());
		ScheduledExecutorService serverThread = Executors.newSingleThreadScheduledExecutor();
		serverThread.scheduleAtFixedRate(host::tick, 50, 50, TimeUnit.MILLISECONDS);
		System.out.println("Done. Type a command, or stop to save and end.");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			String command = line;
			serverThread.submit(() -> host.command(command));
		}
		serverThread.submit(host::stop).get();
		serverThread.shutdownNow();
	}
}
