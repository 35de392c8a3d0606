// Stand-in for the game's entity tracker: the world has no other entities.
package unnamed;

public class EntityTracker {
    public void a() {
    }
}
