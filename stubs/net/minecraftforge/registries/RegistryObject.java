// Stand-in for Forge (not to be had here): a registered thing, there once registries are filled.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	T value;

	public T get() {
		if (value == null)
			throw new NullPointerException("Registry object not present");
		return value;
	}
}
