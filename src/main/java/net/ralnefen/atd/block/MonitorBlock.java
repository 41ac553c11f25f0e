/*
 * Registers a block and its block item under the atd:monitor name, and gives the block a render
 * layer on the client. initElements only queues suppliers: one builds CustomBlock, and the item
 * supplier reads the static block field when it runs, so items must be created after blocks are
 * registered. CustomBlock keeps one horizontal FACING value per state. It sets FACING on
 * placement, turns it under rotation and mirroring, and picks one of four box sets for its shape
 * from it. When the loot result is empty, breaking the block still drops one of itself.
 */
package net.ralnefen.atd.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.ralnefen.atd.AtdModElements;
import net.ralnefen.atd.itemgroup.AttentionToDetailItemGroup;

@AtdModElements.ModElement.Tag
public class MonitorBlock extends AtdModElements.ModElement {
	/**
	 * Declared null in source; Forge's ObjectHolder fills it with the registered atd:monitor
	 * block, so reading it earlier gives null.
	 */
	@ObjectHolder("atd:monitor")
	public static final Block block = null;

	public MonitorBlock(AtdModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built here; the item lambda calls
		// block.getRegistryName(), which would fail if it ran before the block field was filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AttentionToDetailItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only, because of the OnlyIn marker; it passes the injected block field, so it
		// also relies on registration having completed.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses HorizontalBlock's property, so FACING only ever holds horizontal directions and
		 * the shape switch needs no UP or DOWN cases.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1.2f, 11f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The base state starts at NORTH; func_176223_P in placement starts from this state
			// before FACING is overwritten.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("monitor");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		/**
		 * Picks four boxes by FACING, joins them with func_216384_a, then shifts the union by the
		 * state's offset vector for this position. For NORTH the foot runs 4..12 on x, 0..1 on y
		 * and 4..11 on z, and the wide piece 0..16 on x, 6..16 on y and 4..5 on z.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(4, 0, 4, 12, 1, 11),
								Block.func_208617_a(6, 1, 7, 10, 15, 9),
								Block.func_208617_a(6, 9, 5, 10, 13, 7),
								Block.func_208617_a(0, 6, 4, 16, 16, 5))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(12, 0, 4, 5, 1, 12), Block.func_208617_a(9, 1, 6, 7, 15, 10),
								Block.func_208617_a(11, 9, 6, 9, 13, 10),
								Block.func_208617_a(12, 6, 0, 11, 16, 16))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(4, 0, 12, 11, 1, 4), Block.func_208617_a(7, 1, 10, 9, 15, 6),
								Block.func_208617_a(5, 9, 10, 7, 13, 6),
								Block.func_208617_a(4, 6, 16, 5, 16, 0))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Only SOUTH reaches this branch, since FACING is horizontal and NORTH, EAST and WEST
			// have their own cases.
			default:
				return VoxelShapes.func_216384_a(
						Block.func_208617_a(12, 0, 12, 4, 1, 5), Block.func_208617_a(10, 1, 9, 6, 15, 7),
						Block.func_208617_a(10, 9, 11, 6, 13, 9),
						Block.func_208617_a(16, 6, 12, 0, 16, 11))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added to the builder; otherwise setting it in the constructor, in
			// placement or in rotation would have no property to act on.
			builder.func_206894_a(new Property[] { FACING });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes; the Rotation turns the stored direction and writes the result
			// back into the same state.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror is first turned into a Rotation for the current FACING, and that rotation
			// is then applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and replaces only FACING, using the context's
			// func_195992_f direction passed through func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the inherited loot result when it has any stack; only an empty list leads to
			// the single-item fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
