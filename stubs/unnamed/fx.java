// Stand-in for the game's statistics bootstrap: nothing to register.
package unnamed;

public class fx {
    public static void a() {
    }
}
