// Stand-in for the game's command sender.
package unnamed;

public interface ab {
    String c_();

    void a(String message);

    boolean a(int permissionLevel, String commandName);

    String a(String key, Object... args);

    t b();
}
