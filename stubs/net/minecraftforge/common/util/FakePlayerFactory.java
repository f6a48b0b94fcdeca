// Stand-in for Forge (not to be had here): a fake player is a plain entity here.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class FakePlayerFactory {
	public static Entity getMinecraft(ServerLevel level) {
		return new Entity();
	}
}
