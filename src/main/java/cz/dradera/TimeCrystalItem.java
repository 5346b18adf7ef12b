/*
 * Item whose use, where world.field_72995_K is unset, starts a 100-tick stop through
 * TimeStopHandler.activate, sends the player a message and sets a cooldown of 300.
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

public class TimeCrystalItem extends Item {

    public TimeCrystalItem() {
        func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // While the cooldown runs, the use passes with no effect.
        if (player.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        // Only this branch starts the stop and sets the cooldown; when field_72995_K is set,
        // SUCCESS is returned without either.
        if (!world.field_72995_K) {
            TimeStopHandler.activate(100);

            player.func_145747_a(new TextComponentString(
                    TextFormatting.GOLD + "Time has been stopped!"
            ));

            player.func_184811_cZ().func_185145_a(this, 300);
        }

        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
