// Stand-in for the game's server tickable (host, not rebuilt).
package unnamed;

public interface gy {
    void a();
}
