// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	public VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB box : boxes)
			moved.add(new AxisAlignedBB(box.field_72340_a + x, box.field_72338_b + y, box.field_72339_c + z, box.field_72336_d + x,
					box.field_72337_e + y, box.field_72334_f + z));
		return new VoxelShape(moved);
	}

	/**
	 * Returns boxes as built; Minecraft's list comes from merged voxels.
	 */
	public List<AxisAlignedBB> func_197756_d() {
		return boxes;
	}

	@Override
	public String toString() {
		return boxes.toString();
	}
}
