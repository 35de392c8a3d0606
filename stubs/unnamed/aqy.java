// Stand-in for the game's object pool: a() frees what was handed out this tick.
package unnamed;

public class aqy {
    public void a() {
    }
}
