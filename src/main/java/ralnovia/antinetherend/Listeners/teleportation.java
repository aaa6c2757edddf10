/*
 * Cancels nether-portal teleports, end-portal teleports and the use of an ender eye on an end
 * portal frame, each only when its own boolean under "settings" in the plugin config is true, and
 * tells the player why. Both handlers read settings and message texts through the static getters
 * of main, so they see what main loaded and filled with defaults in onEnable. Each blocked case
 * builds its chat line the same way: the prefix plus a space if the prefix is set, a reset code,
 * then that case's message, with '&' colour codes translated.
 */
package ralnovia.antinetherend.Listeners;

import static ralnovia.antinetherend.Main.main.getPluginconfig;
import static ralnovia.antinetherend.Main.main.getPluginmessages;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.PlayerInventory;

/**
 * Registered by main.onEnable; it keeps no state of its own, so every decision reads the config
 * again on each event.
 */
public class teleportation implements Listener
{
    @EventHandler()
    public void onPortalTeleportation(PlayerTeleportEvent e)
    {
        // Bukkit's getBoolean returns false for a missing key, so an absent setting leaves nether
        // portals usable.
        if (getPluginconfig().getBoolean("settings.block_nether_teleportation")) {
            if (e.getCause() == PlayerTeleportEvent.TeleportCause.NETHER_PORTAL) {
                String plprefix = "";
                // getPluginmessages returns "" for an unset key, so an empty or missing prefix
                // adds no stray space; with prefix "[X]" and text "Stop" the line is "[X] &rStop".
                if (!getPluginmessages("messages.plugin_prefix").equals("")) {
                    plprefix = getPluginmessages("messages.plugin_prefix") + " ";
                }
                String plmsg = "";
                if (!getPluginmessages("messages.blocked_nether_teleportation").equals("")) {
                    plmsg = getPluginmessages("messages.blocked_nether_teleportation");
                }
                // "&r" resets the prefix's colours, and the player still gets a message when the
                // prefix and text are both empty.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plprefix + "&r" + plmsg));
                // Cancelling keeps the player where they stood; the message has already been sent
                // by this point.
                e.setCancelled(true);
            }

        }
        // Checked separately from the nether block, but a teleport has only one cause, so at most
        // one branch acts on a given event.
        if (getPluginconfig().getBoolean("settings.block_end_teleportation")) {
            if (e.getCause() == PlayerTeleportEvent.TeleportCause.END_PORTAL) {
                String plprefix = "";
                if (!getPluginmessages("messages.plugin_prefix").equals("")) {
                    plprefix = getPluginmessages("messages.plugin_prefix") + " ";
                }
                String plmsg = "";
                if (!getPluginmessages("messages.blocked_end_teleportation").equals("")) {
                    plmsg = getPluginmessages("messages.blocked_end_teleportation");
                }
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plprefix + "&r" + plmsg));
                e.setCancelled(true);
            }

        }
    }
    @EventHandler()
    public void onPlayerInteract(PlayerInteractEvent e)
    {
        if (getPluginconfig().getBoolean("settings.block_ender_eye_placing")) {
            // Only right-clicks on a block are checked, since an eye is placed into a frame by
            // clicking the frame block.
            if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (e.getClickedBlock().getType() == Material.END_PORTAL_FRAME) {
                    PlayerInventory inv = e.getPlayer().getInventory();
                    // Either hand counts, so an eye held in the off hand is blocked even when the
                    // main hand holds something else.
                    if ((inv.getItemInMainHand().getType() == Material.ENDER_EYE) || (inv.getItemInOffHand().getType() == Material.ENDER_EYE)) {
                        String plprefix = "";
                        if (!getPluginmessages("messages.plugin_prefix").equals("")) {
                            plprefix = getPluginmessages("messages.plugin_prefix") + " ";
                        }
                        String plmsg = "";
                        if (!getPluginmessages("messages.blocked_ender_eye_placement").equals("")) {
                            plmsg = getPluginmessages("messages.blocked_ender_eye_placement");
                        }
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plprefix + "&r" + plmsg));
                        // Cancelling the interaction stops the eye from being inserted into the
                        // frame.
                        e.setCancelled(true);
                    }
                }
            }
        }
    }
}
