// Stand-in for Minecraft 1.16.5: the six directions, each beside its opposite.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public Axis func_176740_k() {
		return new Axis[] { Axis.Y, Axis.Z, Axis.X }[ordinal() / 2];
	}

	public enum Axis {
		X, Y, Z
	}
}
