/*
 * Item with four fixed tooltip lines. The death-saving effect they describe is carried out by
 * ImmortalHeartHandler, which finds this item by comparing it with ModItems.IMMORTAL_HEART.
 */
package cz.dradera;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ImmortalHeartItem extends Item {

    public ImmortalHeartItem() {
        this.func_77625_d(1);
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        // The lines are added in the order shown, and the same four are added for every stack,
        // world and flag.
        tooltip.add(TextFormatting.DARK_RED + "♥ Heart of Immortality");
        tooltip.add(TextFormatting.GRAY + "Saves you from death.");
        tooltip.add(TextFormatting.GRAY + "Restores health and grants");
        tooltip.add(TextFormatting.GRAY + "temporary mystical protection.");
    }
}
