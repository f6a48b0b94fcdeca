// Stand-in for Minecraft (not to be had here): where a command's messages go.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** Drops all output. */
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
