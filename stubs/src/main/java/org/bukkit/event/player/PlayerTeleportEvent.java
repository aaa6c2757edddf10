// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent
{
    public enum TeleportCause
    {
        /**
         * Bukkit has many more causes; only these three exist here.
         */
        NETHER_PORTAL, END_PORTAL, COMMAND
    }

    private final TeleportCause cause;

    public PlayerTeleportEvent(Player player, TeleportCause cause)
    {
        super(player);
        this.cause = cause;
    }

    public TeleportCause getCause()
    {
        return cause;
    }
}
