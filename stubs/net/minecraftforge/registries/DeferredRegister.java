// Stand-in for Forge (not to be had here): a mod's entries, put in their registry when the mod
// bus it is registered on posts RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private record Entry<T>(Supplier<? extends T> supplier, RegistryObject<T> object) {
	}

	private final Map<ResourceLocation, T> registry;
	private final String modid;
	private final Map<ResourceLocation, Entry<T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Map<ResourceLocation, T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		@SuppressWarnings("unchecked")
		Entry<T> entry = new Entry<>(supplier, (RegistryObject<T>) object);
		// A repeated name silently replaces the earlier entry here, where Forge's DeferredRegister
		// throws.
		entries.put(ResourceLocation.fromNamespaceAndPath(modid, name), entry);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void addEntries(RegisterEvent event) {
		// Fills on every RegisterEvent, where Forge fills only when the event is for this
		// register's registry.
		entries.forEach((name, entry) -> {
			entry.object.value = entry.supplier.get();
			registry.put(name, entry.object.value);
			System.out.println("Registered " + name);
		});
	}
}
