// Stand-in for Minecraft (not to be had here).
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	/**
	 * Unlike Minecraft's, this key holds no registry name.
	 */
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));

	public abstract Scoreboard m_6188_();
}
