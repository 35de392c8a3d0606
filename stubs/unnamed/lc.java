// Stand-in for the game's progress listener.
package unnamed;

public interface lc {
}
