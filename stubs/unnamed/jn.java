// Stand-in for the game's remote console sender: collects the output.
package unnamed;

public class jn implements ab {
    public static final jn a = new jn();
    private final StringBuffer output = new StringBuffer();

    public void c() {
        output.setLength(0);
    }

    public String d() {
        return output.toString();
    }

    public String c_() {
        return "Rcon";
    }

    public void a(String message) {
        output.append(message);
    }

    public boolean a(int permissionLevel, String commandName) {
        return true;
    }

    public String a(String key, Object... args) {
        return bp.a().a(key, args);
    }

    public t b() {
        return new t(0, 0, 0);
    }
}
