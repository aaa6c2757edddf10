package ralnovia.antinetherend;

import static org.junit.jupiter.api.Assertions.*;
import static ralnovia.antinetherend.JobsTest.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class KeptFilesTest
{
    @Test
    void aMessagesSectionIsKeptAndAFailedSaveIsLogged() throws Exception
    {
        // config.yml cannot be written where a folder stands.
        file("config.yml").toFile().delete();
        file("config.yml").toFile().mkdirs();
        Files.writeString(file("messages.yml"), "messages:\n  plugin_prefix: ''\n");
        enable();
        assertTrue(logged.contains("Fehler beim Erstellen der config.yml"));
        // The default settings hold; the kept prefix is empty and the texts unset.
        expect("teleport NETHER_PORTAL", "\u00a7r");
    }
}
