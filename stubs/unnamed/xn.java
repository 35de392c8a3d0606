// Stand-in for the game's block item: the item that places block id cp.
package unnamed;

public class xn extends wk {
    public xn(int blockId, String name) {
        super(name, blockId);
    }
}
