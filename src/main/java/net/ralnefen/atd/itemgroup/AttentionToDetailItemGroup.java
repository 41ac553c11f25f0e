/*
 * Defines a mod element that builds one ItemGroup with no search bar when its elements are
 * initialised, and publishes it through a static field.
 */
package net.ralnefen.atd.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.ralnefen.atd.AtdModElements;
import net.ralnefen.atd.block.MonitorBlock;

@AtdModElements.ModElement.Tag
public class AttentionToDetailItemGroup extends AtdModElements.ModElement {

    /**
     * Stays null until initElements runs, so any code reading it must run after that call.
     */
    public static ItemGroup tab;

    public AttentionToDetailItemGroup(AtdModElements instance) {
        super(instance, 18);
    }

    @Override
    public void initElements() {
        tab = new ItemGroup("tabattention_to_detail") {
            // Client-only, so Forge strips this override from dedicated-server builds.
            @OnlyIn(Dist.CLIENT)
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(MonitorBlock.block);
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public boolean hasSearchBar() {
                return false;
            }
        };
    }

}
