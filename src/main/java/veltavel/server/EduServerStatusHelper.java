/*
 * The server's status for the server wizard: 0 running, 1 lagging, 2 stopped, written to the
 * status file. The manual flag marks a status set by the tick loop's lag check.
 */
package veltavel.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class EduServerStatusHelper {

    public static boolean manualFlag = false;

    public static void setStatus(int newStatus) {
        try {
            Files.write(new File(EduServerSettings.getS().pathServerStatusFile).toPath(), String.valueOf(newStatus).getBytes());
        } catch (IOException exception) {
            System.out.println("Could not write the server status: " + exception);
        }
    }
}
