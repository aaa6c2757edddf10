// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin
{
    /**
     * Unlike Bukkit's plugin logger, this one puts no plugin-name prefix on messages.
     */
    private final Logger logger = Logger.getLogger(getClass().getName());

    public abstract void onEnable();

    public abstract void onDisable();

    public Logger getLogger()
    {
        return logger;
    }
}
