// Stand-in for the game's tile entity (host, not rebuilt).
package unnamed;

public class aqp {
    /** Marks the tile entity changed. */
    public void k_() {
    }
}
