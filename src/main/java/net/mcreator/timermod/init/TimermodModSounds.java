/*
 * Declares a deferred sound-event register for the "timermod" namespace with one entry,
 * "timer.end", whose SoundEvent is built by the supplier only when Forge fills the registry.
 */
package net.mcreator.timermod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TimermodModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "timermod");
	public static final RegistryObject<SoundEvent> TIMER_END = REGISTRY.register("timer.end",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("timermod", "timer.end")));
}
