/*
 * Registers a block and its block item under atd:wifi_router, and sets a client render layer for
 * the block. initElements queues a block supplier and an item supplier; the item supplier reads
 * the ObjectHolder field, so it only works once the block has been registered and injected.
 * CustomBlock uses DirectionalBlock's FACING, so states can face any of six directions, including
 * UP and DOWN. Placement takes FACING from the player's context, and rotation and mirroring
 * transform it. The shape is two boxes chosen by facing, and drops fall back to one copy of the
 * block.
 */
package net.ralnefen.atd.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
public class WIFIRouterBlock extends AtdModElements.ModElement {
	/**
	 * Remains null until Forge injects the atd:wifi_router block; both the item supplier and
	 * clientLoad depend on that having happened.
	 */
	@ObjectHolder("atd:wifi_router")
	public static final Block block = null;

	public WIFIRouterBlock(AtdModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is copied from the block, so the lambda fails if it is invoked
		// while block is still null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AttentionToDetailItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client side and uses the injected block reference.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Unlike the horizontal property, this one allows UP and DOWN, which is why the shape
		 * switch lists six cases.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The base state faces NORTH, and placement's func_176223_P copies it before setting
			// FACING.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("wifi_router");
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
		 * Two boxes per facing are joined with func_197872_a and shifted by the state's offset
		 * vector for this position. For NORTH the lower box covers 5..11 on x, 0..1 on y and 1..15
		 * on z, and the upper box covers 6..10 on x, 1..15 on y and 1..15 on z.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197872_a(func_208617_a(5, 0, 1, 11, 1, 15), func_208617_a(6, 1, 1, 10, 15, 15))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_197872_a(func_208617_a(15, 0, 5, 1, 1, 11), func_208617_a(15, 1, 6, 1, 15, 10))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_197872_a(func_208617_a(1, 0, 11, 15, 1, 5), func_208617_a(1, 1, 10, 15, 15, 6))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case UP:
				return VoxelShapes.func_197872_a(func_208617_a(5, 15, 0, 11, 1, 1), func_208617_a(6, 15, 1, 10, 1, 15))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case DOWN:
				return VoxelShapes.func_197872_a(func_208617_a(5, 1, 16, 11, 15, 15), func_208617_a(6, 1, 15, 10, 15, 1))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// SOUTH is the only direction left for this branch, as the other five have explicit
			// cases.
			default:
				return VoxelShapes.func_197872_a(func_208617_a(11, 0, 15, 5, 1, 1), func_208617_a(10, 1, 15, 6, 15, 1))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be added to the builder, or none of the FACING reads and writes in this
			// class would find the property.
			builder.func_206894_a(new Property[] { FACING });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The Rotation maps the stored direction, and the state is rebuilt with the result;
			// all other properties are kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The Mirror is converted to a Rotation based on the current FACING, and that rotation
			// is applied to the entire state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from the context's func_196010_d direction passed through
			// func_176734_d, so UP and DOWN are both possible results here.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited loot list is returned as is; only an empty one leads to the
			// single-stack fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
