/*
 * Forge constructs this for the "timermod" id at load; its constructor passes the mod event bus to
 * the mod's sound registry.
 */
package net.mcreator.timermod;

import net.mcreator.timermod.init.TimermodModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("timermod")
public class TimermodMod {
	public TimermodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TimermodModSounds.REGISTRY.register(bus);
	}
}
