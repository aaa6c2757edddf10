// Bukkit API stand-in: SnakeYAML reads and writes the files; paths are dotted.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
    private final Map<String, Object> root = new LinkedHashMap<>();
    private String header;
    private boolean copyHeader;

    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration configuration = new YamlConfiguration();
        // Unlike Bukkit, which logs a file it cannot read or parse, nothing is logged here and bad
        // YAML throws.
        try (FileReader reader = new FileReader(file)) {
            Map<String, Object> data = new Yaml().load(reader);
            configuration.root.putAll(data == null ? Map.of() : data);
        } catch (IOException e) {
            // A missing file gives an empty configuration.
        }
        return configuration;
    }

    public YamlConfiguration options()
    {
        return this;
    }

    public void header(String value)
    {
        header = value;
    }

    public void copyHeader(boolean value)
    {
        copyHeader = value;
    }

    private Object get(String path)
    {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public boolean isSet(String path)
    {
        return get(path) != null;
    }

    public boolean getBoolean(String path)
    {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path)
    {
        return Objects.toString(get(path), null);
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value)
    {
        int dot = path.lastIndexOf('.');
        // Unlike Bukkit, a missing parent section is not created, so the put throws.
        Map<String, Object> section = dot < 0 ? root : (Map<String, Object>) get(path.substring(0, dot));
        section.put(path.substring(dot + 1), value);
    }

    public void createSection(String path)
    {
        set(path, new LinkedHashMap<>());
    }

    public void save(File file) throws IOException
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        String text = new Yaml().dumpAsMap(root);
        Files.writeString(file.toPath(), copyHeader ? "# " + header.replace("\n", "\n# ") + "\n" + text : text);
    }
}
