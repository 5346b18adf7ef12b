/*
 * Usable item that starts both Eye of Void countdowns and then locks itself. While the
 * func_184811_cZ() tracker reports the item, use returns PASS and does nothing. Otherwise, where
 * field_72995_K is false, it starts the per-player countdown and sends a chat message; where it is
 * true, it starts the local highlight window.
 */
package cz.dradera;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EyeOfVoidItem extends Item {

    public EyeOfVoidItem() {
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        if (player.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        if (!world.field_72995_K) {
            EyeOfVoidHandler.activate(player);

            player.func_145747_a(new TextComponentString(
                    TextFormatting.DARK_PURPLE + "Eye of the Void activated!"
            ));
        } else {
            EyeOfVoidClientHandler.activate();
        }

        // Set on both sides so each side refuses reuse by itself; at 1200 ticks the lock lasts
        // twice as long as the 600-tick windows it starts.
        player.func_184811_cZ().func_185145_a(this, 1200);

        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
