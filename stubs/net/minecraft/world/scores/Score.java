// Stand-in for Minecraft (not to be had here).
package net.minecraft.world.scores;

public class Score {
	int value;

	public int m_83400_() {
		return value;
	}
}
