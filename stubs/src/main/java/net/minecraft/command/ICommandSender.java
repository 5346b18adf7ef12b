// Stand-in for Minecraft 1.12.2's ICommandSender: who runs a command and reads its answer.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    default void func_145747_a(ITextComponent component) {
    }

    default Entity func_174793_f() {
        return null;
    }

    boolean func_70003_b(int permissionLevel, String commandName);
}
