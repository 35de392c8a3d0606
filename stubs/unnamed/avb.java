// Stand-in for the game's item lighting helper (host renderer, not rebuilt): nothing to switch.
package unnamed;

public class avb {
    public static void a() {
    }

    public static void b() {
    }
}
