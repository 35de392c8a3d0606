// Stand-in for the game's item lighting helper: nothing to switch.
package unnamed;

public class avb {
    public static void a() {
    }

    public static void b() {
    }
}
