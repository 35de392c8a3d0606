// Stand-in for the game's player entity.
package unnamed;

public class sq extends mp {
    public sq(aab world) {
        super(world);
    }
}
