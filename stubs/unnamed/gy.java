// Stand-in for the game's server tickable.
package unnamed;

public interface gy {
    void a();
}
