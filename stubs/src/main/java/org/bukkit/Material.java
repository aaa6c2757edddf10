// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
    AIR, STONE, END_PORTAL_FRAME, ENDER_EYE
}
