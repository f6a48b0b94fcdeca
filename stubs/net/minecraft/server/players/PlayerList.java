// Stand-in for Minecraft (not to be had here): no players join, so a message to all of them is
// printed on the console, as the server's log shows it.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;

public class PlayerList {
	public void m_240416_(Component message, boolean overlay) {
		System.out.println("[Server] " + message.getString());
	}
}
