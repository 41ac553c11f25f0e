// Stand-in for the game: loads the mod through the stand-in loader, shows it, and places one block.
package net.minecraft.client.main;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Unlike Minecraft's client main, which parses launch options and opens the game, this reads a
	 * block id and three direction names (clicked face, horizontal facing, look), then prints the
	 * placed state's turns, mirrors and drops.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println("blocks: " + ModLoader.BLOCKS.keySet() + "\nitems: " + ModLoader.ITEMS.keySet());
		for (Item item : ModLoader.ITEMS.values()) {
			ItemGroup tab = item.func_77640_w();
			System.out.println(item.getRegistryName() + " in tab " + tab.func_200300_c() + ", icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar());
		}
		Block block = ModLoader.BLOCKS.get(new ResourceLocation(args[0]));
		if (block == null)
			fail(args[0] + " is not a registered block");
		Direction[] directions = new Direction[3];
		for (int i = 0; i < 3; i++)
			try {
				directions[i] = Direction.valueOf(args[i + 1].toUpperCase());
			} catch (IllegalArgumentException e) {
				fail(args[i + 1] + " is not a direction");
			}
		if (directions[1].func_176740_k() == Direction.Axis.Y)
			fail(args[2] + " is not a horizontal facing");
		BlockState state = block.func_196258_a(new BlockItemUseContext(directions[0], directions[1], directions[2]));
		System.out.println("placed: " + state + "\nshape, in sixteenths: " + block.func_220053_a(state, null, null, null));
		for (Rotation rotation : Rotation.values())
			System.out.println("rotated " + rotation + ": " + state.func_185907_a(rotation));
		for (Mirror mirror : Mirror.values())
			System.out.println("mirrored " + mirror + ": " + block.func_185471_a(state, mirror));
		System.out.println("drops: " + block.func_220076_a(state, new LootContext.Builder(Collections.emptyMap())) + "\nopacity "
				+ block.func_200011_d(state, null, null) + ", skylight passes " + block.func_200123_i(state, null, null)
				+ ", render layer " + RenderTypeLookup.func_239221_b_(state));
	}

	private static void fail(String message) {
		System.out.println(message);
		System.exit(1);
	}
}
