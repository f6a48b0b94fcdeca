// Stand-in for Brigadier (not served by any registry here): a node of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final String name;
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	protected ArgumentBuilder(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	/** Only a source that passes it may use this node and those below it. */
	@SuppressWarnings("unchecked")
	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return (T) this;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public String getName() {
		return name;
	}

	public List<ArgumentBuilder<S, ?>> getChildren() {
		return children;
	}

	/** The literal child of that name, or null. */
	public ArgumentBuilder<S, ?> getChild(String literal) {
		return children.stream().filter(c -> c instanceof LiteralArgumentBuilder && c.name.equals(literal)).findFirst().orElse(null);
	}

	public Command<S> getCommand() {
		return command;
	}
}
