// Stand-in for the game's world save handler (host, not rebuilt): level.dat and one block file per
// dimension, as properties files in the world's folder.
package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

public class akf {
    public final File directory;
    private final String name;

    public akf(File directory, String name) {
        this.directory = directory;
        this.name = name;
        directory.mkdirs();
    }

    private static Properties read(File file) {
        Properties properties = new Properties();
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                properties.load(reader);
            } catch (IOException exception) {
                throw new RuntimeException(exception);
            }
        }
        return properties;
    }

    private static void write(File file, Properties properties) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            properties.store(writer, null);
        }
    }

    public ajv d() {
        File level = new File(directory, "level.dat");
        return level.exists() ? new ajv(read(level)) : null;
    }

    public String g() {
        return name;
    }

    public void loadBlocks(int dimension, Map<String, int[]> blocks) {
        for (Map.Entry<Object, Object> entry : read(new File(directory, "blocks" + dimension + ".dat")).entrySet()) {
            String[] value = entry.getValue().toString().split(",");
            blocks.put(entry.getKey().toString(), new int[] {Integer.parseInt(value[0]), Integer.parseInt(value[1])});
        }
    }

    public void save(ajv info, int dimension, Map<String, int[]> blocks) throws IOException {
        write(new File(directory, "level.dat"), info.toProperties());
        Properties stored = new Properties();
        for (Map.Entry<String, int[]> entry : blocks.entrySet()) {
            stored.setProperty(entry.getKey(), entry.getValue()[0] + "," + entry.getValue()[1]);
        }
        write(new File(directory, "blocks" + dimension + ".dat"), stored);
    }
}
