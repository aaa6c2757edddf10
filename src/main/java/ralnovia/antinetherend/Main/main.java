/*
 * Plugin entry point that loads config.yml and messages.yml from a fixed folder into static YAML
 * objects when the class loads, then registers the portal listener and writes default settings and
 * messages if a file or its top section is missing. The listener reads these objects through the
 * two static getters. Files are read once during static initialisation, and the defaults are
 * applied in onEnable.
 */
package ralnovia.antinetherend.Main;

import ralnovia.antinetherend.Listeners.teleportation;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
    /**
     * Relative path resolved from the server's working directory, not from the plugin's data
     * folder.
     */
    private static File configfile = new File("plugins//Anti-Nether//config.yml");
    private static File messagesfile = new File("plugins//Anti-Nether//messages.yml");
    /**
     * Runs during static initialisation, before onEnable; a missing file yields an empty
     * configuration, which is why onEnable checks isSet.
     */
    private static YamlConfiguration configfileConfiguration = YamlConfiguration.loadConfiguration(configfile);
    private static YamlConfiguration messagesfileConfiguration = YamlConfiguration.loadConfiguration(messagesfile);
    public void onEnable()
    {
        Bukkit.getPluginManager().registerEvents(new teleportation(), this);
        // Defaults are written only when the whole "settings" section is absent; a file missing
        // just one key keeps it missing, and the listener then reads it as false.
        if((!configfile.exists()) || (!configfileConfiguration.isSet("settings"))){
            configfileConfiguration.createSection("settings");
            configfileConfiguration.set("settings.block_nether_teleportation", true);
            configfileConfiguration.set("settings.block_end_teleportation", true);
            configfileConfiguration.set("settings.block_ender_eye_placing", true);
            try
            {
                // An IOException is only logged, and the in-memory defaults still apply for this
                // run.
                configfileConfiguration.save(configfile);
            }
            catch (IOException e)
            {
                getLogger().info("Fehler beim Erstellen der config.yml");
            }
        }

        if((!messagesfile.exists()) || (!messagesfileConfiguration.isSet("messages"))){
            // The header explains to anyone editing the file how to write escape sequences in the
            // YAML strings.
            messagesfileConfiguration.options().header("Use \\n for a new line\nUse \\\" for a quotation mark");
            messagesfileConfiguration.options().copyHeader(true);
            messagesfileConfiguration.createSection("messages");
            messagesfileConfiguration.set("messages.plugin_prefix", "[Anti-Nether_End]");
            messagesfileConfiguration.set("messages.blocked_nether_teleportation", "Du darfst nicht durch das Netherportal gehen!");
            messagesfileConfiguration.set("messages.blocked_end_teleportation", "Du darfst nicht durch das Endportal gehen!");
            messagesfileConfiguration.set("messages.blocked_ender_eye_placement", "Du darfst das End-Portal nicht aktivieren!");
            try
            {
                messagesfileConfiguration.save(messagesfile);
            }
            catch(IOException e)
            {
                getLogger().info("Fehler beim Erstellen der messages.yml");
            }
        }
        getLogger().info("Das Plugin wurde erfolgreich aktiviert!");
    }

    public void onDisable()
    {
        getLogger().info("Das Plugin wurde erfolgreich deaktiviert!");
    }

    /**
     * Returns the shared live object, which the listener queries on every event.
     */
    public static YamlConfiguration getPluginconfig()
    {
        return configfileConfiguration;
    }

    public static String getPluginmessages(String key)
    {
        // A missing key maps to "" so callers can test for emptiness without checking for null.
        if (!messagesfileConfiguration.isSet(key))
        {
            return "";
        }
        return messagesfileConfiguration.getString(key);
    }
}
