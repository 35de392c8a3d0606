// Stand-in for the game's translator: looks keys up in the loaded entries
// and falls back to the key itself.
package unnamed;

import java.util.Properties;

public class Translator {
    protected static final bp instance = new bp();
    public final Properties entries = new Properties();

    public static Translator getInstance() {
        return instance;
    }

    public String translate(String key) {
        return entries.getProperty(key, key);
    }

    public String getKeyForValue(String value) {
        for (String key : entries.stringPropertyNames()) {
            if (entries.getProperty(key).equalsIgnoreCase(value)) {
                return key;
            }
        }
        return value;
    }
}
