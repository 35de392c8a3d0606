// Stand-in for the game's item lighting helper (host renderer, not rebuilt): nothing to switch.
package unnamed;

public class avb {
    /** Turns the standard item lighting off. */
    public static void a() {
    }

    /** Turns the standard item lighting on. */
    public static void b() {
    }
}
