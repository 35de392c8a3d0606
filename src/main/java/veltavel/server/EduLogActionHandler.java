/*
 * The action log: one line per removed or placed block and per quiz answer, in the map's log file.
 */
package veltavel.server;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.apa;

public class EduLogActionHandler {

    /**
     * Created eagerly when the class loads, and getS always returns this same object. The
     * synchronized update therefore serialises writers across the whole server.
     */
    private static final EduLogActionHandler instance = new EduLogActionHandler();

    public static EduLogActionHandler getS() {
        return instance;
    }

    public void update(String player, apa block, int x, int y, int z, EduLogActionType type, int amount) {
        // A null block is logged as "unknown"; otherwise the block's numeric cz value is written.
        update(player, block == null ? "unknown" : String.valueOf(block.cz), x, y, z, type, amount);
    }

    /** Appends "time;who;what;x;y;z;type;amount" to the log file. */
    public synchronized void update(String player, String what, Object x, Object y, Object z, EduLogActionType type, int amount) {
        // With x=10, y=64, z=-3, type placed and amount 1, the line ends in ";10;64;-3;placed;1".
        // A semicolon inside the player or what text would shift the later fields.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + ";" + player + ";" + what + ";" + x + ";" + y + ";" + z + ";" + type + ";" + amount;
        try {
            // The file is opened in append mode on every call. An IOException is printed and that
            // one line is dropped; it is not rethrown to the caller.
            FileWriter writer = new FileWriter(EduServerSettings.getS().pathActionLogFile, true);
            try {
                writer.write(line + System.lineSeparator());
            } finally {
                writer.close();
            }
        } catch (IOException exception) {
            System.out.println("Could not write the action log: " + exception);
        }
    }
}
