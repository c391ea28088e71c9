// Stand-in for Bukkit 1.8.8's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
