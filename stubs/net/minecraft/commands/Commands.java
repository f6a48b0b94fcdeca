// Stand-in for Minecraft's command system (Minecraft can't be had here). The mod's own commands
// run through the dispatcher; a vanilla command is printed as the line the server ran, and of
// those only "scoreboard players set <name> <objective> <score>" is acted on.
package net.minecraft.commands;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	private static final Pattern SCOREBOARD_SET = Pattern.compile("scoreboard players set (\\S+) (\\S+) (-?\\d+)");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs one command line, as from a command block or the console; a failure goes to the source. */
	public int m_230957_(CommandSourceStack source, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		if (dispatcher.getRoot().getChild(command.split(" ", 2)[0]) != null) {
			try {
				return dispatcher.execute(command, source);
			} catch (CommandSyntaxException e) {
				source.getSource().m_213846_(Component.m_237113_(e.getMessage()));
				return 0;
			}
		}
		System.out.println("/" + command);
		Matcher score = SCOREBOARD_SET.matcher(command);
		if (score.matches())
			source.getUnsidedLevel().m_6188_().setScore(score.group(1), score.group(2), Integer.parseInt(score.group(3)));
		return 1;
	}
}
