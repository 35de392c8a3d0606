// Stand-in for the game's save format: world folders under one directory.
package unnamed;

import java.io.File;

public class aki {
    protected final File directory;

    public aki(File directory) {
        this.directory = directory;
    }

    public boolean b(String name) {
        return false;
    }

    public boolean a(String name, gn progress) {
        return true;
    }

    /**
     * The players flag is ignored; the game's handler uses it to decide whether to create a
     * players folder.
     */
    public akf a(String name, boolean players) {
        return new akf(new File(directory, name), name);
    }

    public void d() {
    }

    public void e(String name) {
        delete(new File(directory, name));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
