/*
 * The program's start: its name and side, the settings file, the translations and the edition.
 */
package veltavel.global;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import unnamed.bp;

import veltavel.RuntimeSettings;
import veltavel.global.tools.Datahandler;

public class Application {

    public static String name = "";
    public static String type = "";
    public static File settingsFile;

    /** Resets what a previous start set. */
    public static void init() {
        name = "";
        type = "";
        RuntimeSettings.mp = false;
    }

    /**
     * Records the start, marks the server side as MP, gives Version the edition and version, and
     * loads the translations named by the settings' language (en_US when it names none).
     */
    public static void start(String appName, String appType, String game, File settings, File translations, String extension, int eduVersion, double appVersion) {
        name = appName;
        type = appType;
        settingsFile = settings;
        RuntimeSettings.mp = "server".equals(appType);
        Version.eduVersion = eduVersion;
        Version.version = appVersion;
        String language = Datahandler.iniGet(settings.getPath(), "language");
        File file = new File(translations, (language.isEmpty() ? "en_US" : language) + "." + extension);
        try (FileReader reader = new FileReader(file)) {
            bp.a().entries.load(reader);
        } catch (IOException exception) {
            System.out.println("Could not load translations from " + file);
        }
    }
}
