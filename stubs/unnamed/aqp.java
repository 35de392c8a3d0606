// Stand-in for the game's tile entity (host, not rebuilt).
package unnamed;

public class aqp {
    public void k_() {
    }
}
