/*
 * Reads and writes the edu ini files: one "key=value" per line.
 */
package veltavel.global.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Datahandler {

    /** The lines of the file; empty when it does not exist. */
    public static List readLinesFromFileToList(String path) {
        File file = new File(path);
        try {
            return file.exists() ? new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) : new ArrayList<String>();
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    private static void writeLines(String path, List<String> lines) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    /** The value of the key, or null when the key is not there. */
    public static String iniGetAlternative(String path, String key) {
        for (Object line : readLinesFromFileToList(path)) {
            if (line.toString().startsWith(key + "=")) {
                return line.toString().substring(key.length() + 1);
            }
        }
        return null;
    }

    /** The value of the key, or "" when the key is not there. */
    public static String iniGet(String path, String key) {
        String value = iniGetAlternative(path, key);
        return value == null ? "" : value;
    }

    /** Sets the key's value, replacing its line or adding one. */
    public static void iniSet(String path, String key, String value) {
        List<String> lines = readLinesFromFileToList(path);
        boolean found = false;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).startsWith(key + "=")) {
                lines.set(i, key + "=" + value);
                found = true;
            }
        }
        if (!found) {
            lines.add(key + "=" + value);
        }
        writeLines(path, lines);
    }

    /** Removes every line equal to the given one. */
    public static void removeLineFromFile(String path, String line) {
        removeLines(path, line, false);
    }

    /** Removes every line that starts with the prefix. */
    public static void removeLineFromFileThatStartsWith(String path, String prefix) {
        removeLines(path, prefix, true);
    }

    private static void removeLines(String path, String text, boolean prefix) {
        List<String> lines = readLinesFromFileToList(path);
        for (Iterator<String> iterator = lines.iterator(); iterator.hasNext();) {
            String line = iterator.next();
            if (prefix ? line.startsWith(text) : line.equals(text)) {
                iterator.remove();
            }
        }
        writeLines(path, lines);
    }
}
