package ralnovia.antinetherend;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.event.player.PlayerEvent;
import org.junit.jupiter.api.*;
import ralnovia.antinetherend.Main.main;
import server.Console;

class JobsTest
{
    /**
     * Static and also used by KeptFilesTest, so messages from every enable in the run collect
     * here.
     */
    static final List<String> logged = new ArrayList<>();
    static final String eye = "click RIGHT_CLICK_BLOCK END_PORTAL_FRAME ";
    static main plugin;

    static Path file(String name)
    {
        return Path.of("plugins/Anti-Nether", name);
    }

    static main enable()
    {
        main plugin = new main();
        // ArrayList.add returns true, so the filter notes each message and still lets every record
        // through.
        plugin.getLogger().setFilter(record -> logged.add(record.getMessage()));
        plugin.onEnable();
        return plugin;
    }

    // The action must be cancelled exactly when the player is told why.
    static void expect(String action, String... told)
    {
        // Split on single spaces. For a click, fire reads words 1 to 4 as action, block, main hand
        // and off hand. For a teleport, word 1 is the cause.
        PlayerEvent event = Console.fire(action.split(" "));
        assertEquals(List.of(told), event.getPlayer().told());
        assertEquals(told.length > 0, event.isCancelled());
    }

    @BeforeAll
    static void start()
    {
        file("config.yml").toFile().delete();
        file("messages.yml").toFile().delete();
        plugin = enable();
    }

    @Test
    void enableWritesTheDefaultFiles() throws Exception
    {
        assertTrue(logged.contains("Das Plugin wurde erfolgreich aktiviert!"));
        // The exact text is the stub's SnakeYAML block dump of the defaults, with no header.
        assertEquals("settings:\n  block_nether_teleportation: true\n  block_end_teleportation: true\n  block_ender_eye_placing: true\n", Files.readString(file("config.yml")));
        assertTrue(Files.readString(file("messages.yml")).startsWith("# Use \\n for a new line\n# Use \\\" for a quotation mark\nmessages:\n  plugin_prefix: "));
    }

    @Test
    void netherPortalTeleportIsCancelled()
    {
        expect("teleport NETHER_PORTAL", "[Anti-Nether_End] \u00a7rDu darfst nicht durch das Netherportal gehen!");
    }

    @Test
    void endPortalTeleportIsCancelled()
    {
        expect("teleport END_PORTAL", "[Anti-Nether_End] \u00a7rDu darfst nicht durch das Endportal gehen!");
    }

    @Test
    void enderEyeInEitherHandOnAnEndPortalFrameIsCancelled()
    {
        for (String hands : List.of("ENDER_EYE AIR", "AIR ENDER_EYE")) {
            expect(eye + hands, "[Anti-Nether_End] \u00a7rDu darfst das End-Portal nicht aktivieren!");
        }
    }

    @Test
    void eachSettingSetToFalseLetsItsActionThrough()
    {
        Map.of("nether_teleportation", "teleport NETHER_PORTAL", "end_teleportation", "teleport END_PORTAL",
                "ender_eye_placing", eye + "ENDER_EYE AIR").forEach((key, action) -> {
            // Each setting is switched off, tried and switched back on, so later tests still see
            // the default.
            main.getPluginconfig().set("settings.block_" + key, false);
            expect(action);
            main.getPluginconfig().set("settings.block_" + key, true);
        });
    }

    @Test
    void disableIsLogged()
    {
        // The stub manager never drops listeners, so tests after this one still reach the
        // handlers.
        plugin.onDisable();
        assertTrue(logged.contains("Das Plugin wurde erfolgreich deaktiviert!"));
    }

    @Test
    void otherHandsBlocksClicksAndTeleportsAreLeftAlone()
    {
        expect(eye + "AIR AIR");
        expect("click RIGHT_CLICK_BLOCK STONE ENDER_EYE AIR");
        expect("click LEFT_CLICK_BLOCK END_PORTAL_FRAME ENDER_EYE AIR");
        expect("teleport COMMAND");
    }
}
