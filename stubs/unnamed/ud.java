// Stand-in for the game's merchant container.
package unnamed;

public class ud extends tj {
    public int recipe;

    public ud(so inventory) {
        super(inventory);
    }

    public void e(int index) {
        recipe = index;
    }
}
