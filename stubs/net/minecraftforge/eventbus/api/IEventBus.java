// Stand-in for Forge's event bus (not to be had here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; any other object: its own. */
	void register(Object target);

	void post(Event event);
}
