// Stand-in for the game's world save handler: level.dat as a properties file
// in the world's folder; blocks are not kept.
package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class akf {
    public final File directory;
    private final String name;

    public akf(File directory, String name) {
        this.directory = directory;
        this.name = name;
        directory.mkdirs();
    }

    public ajv d() {
        Properties level = new Properties();
        try (FileReader reader = new FileReader(new File(directory, "level.dat"))) {
            level.load(reader);
            return new ajv(level);
        } catch (IOException exception) {
            return null;
        }
    }

    public String g() {
        return name;
    }

    public void save(ajv info) throws IOException {
        try (FileWriter writer = new FileWriter(new File(directory, "level.dat"))) {
            info.toProperties().store(writer, null);
        }
    }
}
