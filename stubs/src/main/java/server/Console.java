// Stand-in for the Minecraft server: runs the plug-in that plugin.yml names on typed player actions.
package server;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        Map<String, String> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        // A Minecraft server calls onLoad before onEnable; here only onEnable runs.
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        String line;
        while (input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop")) {
            try {
                PlayerEvent event = fire(line.split("\\s+"));
                System.out.println((event.isCancelled() ? "Cancelled: " : "Allowed: ") + String.join(" | ", event.getPlayer().told()));
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }

    public static PlayerEvent fire(String... word)
    {
        PlayerEvent event = word[0].equals("teleport")
                ? new PlayerTeleportEvent(new Player(Material.AIR, Material.AIR), PlayerTeleportEvent.TeleportCause.valueOf(word[1]))
                : new PlayerInteractEvent(new Player(Material.valueOf(word[3]), Material.valueOf(word[4])), Action.valueOf(word[1]), new Block(Material.valueOf(word[2])));
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
