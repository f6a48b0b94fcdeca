// Stand-in for Minecraft's NBT (not to be had here): named values, saved with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Saved by Java serialization here, not in Minecraft's NBT format.
 */
public class CompoundTag implements Serializable {
	private final HashMap<String, Object> values = new HashMap<>();

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String value ? value : "";
	}
}
