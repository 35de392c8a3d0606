// Stand-in for the game's translator, under its obfuscated names.
package unnamed;

public class bp extends Translator {
    public static bp a() {
        return instance;
    }

    public String a(String key) {
        return translate(key);
    }

    public String a(String key, Object... args) {
        return String.format(translate(key), args);
    }
}
