// Stand-in for the game's player entity (host, not rebuilt).
package unnamed;

public class sq extends mp {
    public sq(aab world) {
        super(world);
    }
}
