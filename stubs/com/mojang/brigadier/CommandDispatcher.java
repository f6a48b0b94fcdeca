// Stand-in for Brigadier (not served by any registry here): holds the command tree and really
// parses a line against it, word by word.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public LiteralArgumentBuilder<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		Map<String, Object> arguments = new HashMap<>();
		// Splits on spaces, so every argument is one word; Brigadier reads arguments with a
		// StringReader, which also allows quoted strings.
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = node.getChild(word);
			if (next != null && !next.canUse(source))
				next = null;
			CommandSyntaxException failure = null;
			for (ArgumentBuilder<S, ?> child : node.getChildren())
				if (next == null && child instanceof RequiredArgumentBuilder<?, ?> argument && child.canUse(source))
					try {
						arguments.put(argument.getName(), argument.getType().parse(word));
						next = child;
					} catch (CommandSyntaxException e) {
						failure = e;
					}
			if (next == null)
				throw failure != null ? failure
						: new CommandSyntaxException((node == root ? "Unknown command: " : "Unexpected word '" + word + "' in: ") + input);
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
