/*
 * The program's start: its side, the language of its translations and the edition.
 */
package veltavel.global;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import unnamed.bp;

import veltavel.RuntimeSettings;
import veltavel.global.tools.Datahandler;

public class Application {

    /** The language of the loaded translations. */
    public static String language = "en_US";

    /** Resets what a previous start set. */
    public static void init() {
        RuntimeSettings.mp = false;
    }

    /**
     * Marks the server side as MP, gives Version the edition, and loads the translations named by
     * the settings' language (en_US when it names none).
     */
    public static void start(String appName, String appType, String game, File settings, File translations, String extension, int eduVersion, double appVersion) {
        RuntimeSettings.mp = "server".equals(appType);
        Version.eduVersion = eduVersion;
        String setting = Datahandler.iniGet(settings.getPath(), "language");
        language = setting.isEmpty() ? "en_US" : setting;
        File file = new File(translations, language + "." + extension);
        try {
            FileReader reader = new FileReader(file);
            try {
                bp.a().entries.load(reader);
            } finally {
                reader.close();
            }
        } catch (IOException exception) {
            System.out.println("Could not load translations from " + file);
        }
    }
}
