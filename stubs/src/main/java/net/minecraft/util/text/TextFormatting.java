// Stand-in for Minecraft 1.12.2's TextFormatting: the section-sign colour and style codes.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), DARK_PURPLE('5'), RED('c'), LIGHT_PURPLE('d'), WHITE('f'), BOLD('l');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    public static String func_110646_a(String text) {
        // Strips the § and any character after it, unlike Minecraft, which strips only valid
        // codes.
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
