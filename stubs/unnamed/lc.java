// Stand-in for the game's progress listener (host, not rebuilt).
package unnamed;

public interface lc {
}
