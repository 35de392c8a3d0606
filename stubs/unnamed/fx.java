// Stand-in for the game's statistics bootstrap (host, not rebuilt): nothing to register.
package unnamed;

public class fx {
    public static void a() {
    }
}
