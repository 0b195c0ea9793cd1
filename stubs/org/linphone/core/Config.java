// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

// INI file: [section] lines, then key=value lines. The factory file is read first, then the
// file at path, which every change is written back to.
public class Config {
    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();
    private final String path;

    Config(String path, String factoryPath) {
        this.path = path;
        load(factoryPath);
        load(path);
    }

    private void load(String file) {
        if (file == null || !new File(file).isFile()) return;
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            Map<String, String> section = null;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = sections.computeIfAbsent(line.substring(1, line.length() - 1), k -> new LinkedHashMap<>());
                } else if (section != null && eq > 0 && !line.startsWith("#")) {
                    section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            android.util.Log.e("Config", "Can't read " + file, e);
        }
    }

    public synchronized void sync() {
        if (path == null) return;
        try (FileWriter out = new FileWriter(path)) {
            for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
                out.write("[" + section.getKey() + "]\n");
                for (Map.Entry<String, String> entry : section.getValue().entrySet()) {
                    out.write(entry.getKey() + "=" + entry.getValue() + "\n");
                }
                out.write("\n");
            }
        } catch (IOException e) {
            android.util.Log.e("Config", "Can't write " + path, e);
        }
    }

    public synchronized String getString(String section, String key, String defaultValue) {
        Map<String, String> keys = sections.get(section);
        String value = keys == null ? null : keys.get(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String section, String key, int defaultValue) {
        try {
            return Integer.parseInt(getString(section, key, ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(String section, String key, float defaultValue) {
        try {
            return Float.parseFloat(getString(section, key, ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String value = getString(section, key, null);
        return value == null ? defaultValue : value.equals("1") || value.equalsIgnoreCase("true");
    }

    // A null value removes the key.
    public synchronized void setString(String section, String key, String value) {
        Map<String, String> keys = sections.computeIfAbsent(section, k -> new LinkedHashMap<>());
        if (value == null) keys.remove(key);
        else keys.put(key, value);
        // Every change reaches the file at once in this stub, while Linphone only marks the config
        // as modified and writes it on sync().
        sync();
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, String.valueOf(value));
    }

    public void setFloat(String section, String key, float value) {
        setString(section, key, String.valueOf(value));
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }
}
