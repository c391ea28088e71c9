// Stand-in for Minecraft 1.8.8's NBTTagCompound: named strings, integers and nested compounds.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

	private Map<String, Object> map = new HashMap<String, Object>();

	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	public NBTTagCompound getCompound(String key) {
		return map.get(key) instanceof NBTTagCompound ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
	}

	public void set(String key, NBTTagCompound value) {
		map.put(key, value);
	}

	public String getString(String key) {
		return map.get(key) instanceof String ? (String) map.get(key) : "";
	}

	public void setString(String key, String value) {
		map.put(key, value);
	}

	public int getInt(String key) {
		return map.get(key) instanceof Integer ? (Integer) map.get(key) : 0;
	}

	public void setInt(String key, int value) {
		map.put(key, value);
	}

	public NBTTagCompound clone() {
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, Object> entry : map.entrySet()) {
			copy.map.put(entry.getKey(), entry.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) entry.getValue()).clone() : entry.getValue());
		}
		return copy;
	}
}
