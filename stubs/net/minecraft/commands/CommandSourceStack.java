// Stand-in for Minecraft (not to be had here): who runs a command, and where.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName,
			MinecraftServer server, Entity entity) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.permission = permission;
		this.entity = entity;
	}

	public CommandSource getSource() {
		return source;
	}

	public Vec3 m_81371_() {
		return position;
	}

	/** hasPermission: whether its permission level is at least that one (4 at the console, 0 for a player who is no operator). */
	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	/** Success messages are not shown here anyway, so this is the same source. */
	public CommandSourceStack m_81324_() {
		return this;
	}

	public Level getUnsidedLevel() {
		return level;
	}
}
