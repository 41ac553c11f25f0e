// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext {
	private final Direction face, horizontalFacing, nearestLooking;

	/**
	 * Minecraft's derives these from the player and hit result.
	 */
	public BlockItemUseContext(Direction face, Direction horizontalFacing, Direction nearestLooking) {
		this.face = face;
		this.horizontalFacing = horizontalFacing;
		this.nearestLooking = nearestLooking;
	}

	public Direction func_196000_l() {
		return face;
	}

	public Direction func_195992_f() {
		return horizontalFacing;
	}

	public Direction func_196010_d() {
		return nearestLooking;
	}
}
