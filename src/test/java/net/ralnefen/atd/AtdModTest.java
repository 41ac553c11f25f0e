/*
 * Loads the mod once through ModLoader and checks what the game would see: registration order and
 * the links between block, item and tab, placement from a BlockItemUseContext, how states and
 * their shapes turn and mirror, and the drops with and without a loot table. Shapes are read as
 * box lists printed in sixteenths, so most expectations are literal text.
 */
package net.ralnefen.atd;

import static net.minecraft.util.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.ModLoader;
import net.ralnefen.atd.block.MonitorBlock;
import net.ralnefen.atd.block.SmokeDetectorBlock;
import net.ralnefen.atd.block.WIFIRouterBlock;
import net.ralnefen.atd.itemgroup.AttentionToDetailItemGroup;

class AtdModTest {
	@BeforeAll
	static void load() throws Exception {
		// load returns at once after its first run, so every test shares one set of registered
		// blocks.
		ModLoader.load();
	}

	private static BlockState place(Block block, Direction face, Direction playerFacing, Direction look) {
		// The arguments fill the clicked face, the player's horizontal facing and the nearest look
		// direction, in that order.
		return block.func_196258_a(new BlockItemUseContext(face, playerFacing, look));
	}

	private static List<AxisAlignedBB> shape(BlockState state) {
		// World, position and selection context are null, so this suits only shapes that depend on
		// the state alone.
		return state.func_177230_c().func_220053_a(state, null, null, null).func_197756_d();
	}

	/** Each quarter turn of the state turns its shape alike, north to east seen from above. */
	private static void assertShapeTurns(BlockState state) {
		List<AxisAlignedBB> boxes = shape(state);
		for (int i = 0; i < 3; i++) {
			Set<String> turned = new HashSet<>();
			// A clockwise quarter turn seen from above maps (x, z) to (1 - z, x). For example, a
			// north-wall box with x 5..11 and z 0..1 in sixteenths becomes x 15..16, z 5..11 on
			// the east wall.
			for (AxisAlignedBB b : boxes)
				turned.add(new AxisAlignedBB(1 - b.field_72339_c, b.field_72338_b, b.field_72340_a, 1 - b.field_72334_f, b.field_72337_e, b.field_72336_d).toString());
			state = state.func_185907_a(Rotation.CLOCKWISE_90);
			// Each pass turns the current state once more, so three passes cover 90, 180 and 270
			// degrees; comparing sets of strings makes box order irrelevant.
			assertEquals(turned, (boxes = shape(state)).stream().map(Object::toString).collect(Collectors.toSet()));
		}
	}

	@Test
	void loadRegistersTheBlocksAndTheirItemsInTheTab() {
		// BLOCKS keeps insertion order, so this also pins the order in which the sorted elements
		// supplied their blocks.
		assertEquals("[atd:smoke_detector, atd:monitor, atd:wifi_router]", ModLoader.BLOCKS.keySet().toString());
		Block[] fields = { SmokeDetectorBlock.block, MonitorBlock.block, WIFIRouterBlock.block };
		int i = 0;
		for (Block block : ModLoader.BLOCKS.values()) {
			assertSame(block, fields[i++]);
			assertSame(ModLoader.ITEMS.get(block.getRegistryName()), block.func_199767_j());
			assertSame(AttentionToDetailItemGroup.tab, block.func_199767_j().func_77640_w());
			assertEquals("cutout", RenderTypeLookup.func_239221_b_(block.func_176223_P()).toString());
		}
		assertEquals("1 atd:monitor", AttentionToDetailItemGroup.tab.func_78016_d().toString());
	}

	@Test
	void monitorFacesThePlayerOnFourFacings() {
		// Clicking a top face while facing east gives facing=west, the opposite of the player's
		// horizontal facing.
		BlockState west = place(MonitorBlock.block, UP, EAST, DOWN);
		assertEquals("atd:monitor[facing=west]", west.toString());
		assertEquals("atd:monitor[facing=north]", west.func_185907_a(Rotation.CLOCKWISE_90).toString());
		// FRONT_BACK flips east-west facings, while LEFT_RIGHT flips only north-south ones, so
		// west is left as it was.
		assertEquals("atd:monitor[facing=east]", MonitorBlock.block.func_185471_a(west, Mirror.FRONT_BACK).toString());
		assertEquals(west, MonitorBlock.block.func_185471_a(west, Mirror.LEFT_RIGHT));
		assertShapeTurns(west);
		assertThrows(IllegalArgumentException.class, () -> west.func_206870_a(MonitorBlock.CustomBlock.FACING, UP));
		assertEquals(0, MonitorBlock.block.func_200011_d(west, null, null));
		assertEquals(true, MonitorBlock.block.func_200123_i(west, null, null));
	}

	@Test
	void wifiRouterFacesAwayFromTheLookOnSixFacings() {
		Block router = WIFIRouterBlock.block;
		// Looking south places the router facing north. Looking down at a north face places it
		// facing up.
		BlockState north = place(router, UP, SOUTH, SOUTH);
		BlockState up = place(router, NORTH, SOUTH, DOWN);
		assertEquals("atd:wifi_router[facing=north]", north.toString());
		assertEquals("atd:wifi_router[facing=south]", router.func_185471_a(north, Mirror.LEFT_RIGHT).toString());
		assertShapeTurns(north);
		assertEquals("atd:wifi_router[facing=up]", up.toString());
		assertEquals(up, up.func_185907_a(Rotation.CLOCKWISE_90));
		assertEquals(up, router.func_185471_a(up, Mirror.LEFT_RIGHT));
		// The north shape with y and z swapped, and for DOWN that mirrored north to south.
		assertEquals("[[5.0, 1.0, 0.0, 11.0, 15.0, 1.0], [6.0, 1.0, 1.0, 10.0, 15.0, 15.0]]", shape(up).toString());
		// DOWN is set through with() because no placement here yields it; z 15..16 is 16 minus the
		// up box's z 0..1.
		assertEquals("[[5.0, 1.0, 15.0, 11.0, 15.0, 16.0], [6.0, 1.0, 1.0, 10.0, 15.0, 15.0]]",
				shape(up.func_206870_a(WIFIRouterBlock.CustomBlock.FACING, DOWN)).toString());
	}

	@Test
	void smokeDetectorTakesTheClickedFacesAxis() {
		// The clicked face's axis decides the state: west gives x and down gives y. The x box sits
		// on the east edge, the y box on the top and the z box on the north edge.
		BlockState x = place(SmokeDetectorBlock.block, WEST, NORTH, DOWN);
		BlockState y = place(SmokeDetectorBlock.block, DOWN, NORTH, EAST);
		BlockState z = x.func_185907_a(Rotation.CLOCKWISE_90);
		assertEquals("atd:smoke_detector[axis=x] [[14.0, 4.0, 4.0, 16.0, 12.0, 12.0]]", x + " " + shape(x));
		assertEquals("atd:smoke_detector[axis=y] [[4.0, 14.0, 4.0, 12.0, 16.0, 12.0]]", y + " " + shape(y));
		assertEquals("atd:smoke_detector[axis=z] [[4.0, 4.0, 0.0, 12.0, 12.0, 2.0]]", z + " " + shape(z));
		assertEquals(z, place(SmokeDetectorBlock.block, SOUTH, NORTH, UP));
		assertEquals(x, z.func_185907_a(Rotation.COUNTERCLOCKWISE_90));
		assertEquals(x, x.func_185907_a(Rotation.CLOCKWISE_180));
		assertEquals(y, y.func_185907_a(Rotation.CLOCKWISE_90));
		assertEquals(z, SmokeDetectorBlock.block.func_185471_a(z, Mirror.LEFT_RIGHT));
	}

	@Test
	void eachBlockDropsItsLootTableElseOneOfItself() {
		for (Block block : ModLoader.BLOCKS.values()) {
			String name = block.getRegistryName().toString();
			// With no tables at all, each block still drops one of itself, so that item comes from
			// the block's own fallback.
			assertEquals("[1 " + name + "]", block.func_220076_a(null, new LootContext.Builder(Collections.emptyMap())).toString());
			// The key has the form atd:blocks/<name>. Every block's table holds three monitors,
			// showing that a table's contents are returned as given.
			LootContext.Builder tables = new LootContext.Builder(Collections.singletonMap(new ResourceLocation(name.replace(":", ":blocks/")),
					Collections.singletonList(new ItemStack(MonitorBlock.block, 3))));
			assertEquals("[3 atd:monitor]", block.func_220076_a(null, tables).toString());
		}
	}
}
