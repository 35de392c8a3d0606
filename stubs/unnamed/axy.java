// Stand-in for the game's small options button.
package unnamed;

public class axy extends awg {
    public axy(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }
}
