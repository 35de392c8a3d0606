// Stand-in for the game's item entity.
package unnamed;

public class rh extends mp {
    public final wm stack;
    public int age;

    public rh(aab world, wm stack) {
        super(world);
        this.stack = stack;
    }

    public void c() {
        age = 4800;
    }
}
