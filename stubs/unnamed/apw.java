// Stand-in for the game's beacon tile entity.
package unnamed;

public class apw extends aqp {
    public int primary;
    public int secondary;

    public void d(int effect) {
        primary = effect;
    }

    public void e(int effect) {
        secondary = effect;
    }
}
