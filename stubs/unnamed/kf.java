// Stand-in for the game's server log setup: the JDK logger is used as is.
package unnamed;

public class kf {
    public static void a() {
    }
}
