// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor
{
    public static String translateAlternateColorCodes(char code, String text)
    {
        // Unlike Bukkit, the letter after the code is not lower-cased and X is not matched.
        return text.replaceAll(code + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}
