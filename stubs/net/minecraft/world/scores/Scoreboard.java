// Stand-in for Minecraft (not to be had here): objectives and the scores of names in them.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();

	/** The objective of that name, or null. */
	public Objective m_83469_(String name) {
		return objectives.get(name);
	}

	/** A name's score in an objective, 0 until set; with no objective, a score of 0 kept nowhere. */
	public Score m_83471_(String name, Objective objective) {
		return objective == null ? new Score() : objective.scores.computeIfAbsent(name, n -> new Score());
	}

	/** What "scoreboard players set" does; the objective is made when missing. */
	public void setScore(String name, String objective, int value) {
		m_83471_(name, objectives.computeIfAbsent(objective, o -> new Objective())).value = value;
	}
}
