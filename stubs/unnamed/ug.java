// Stand-in for the game's anvil container.
package unnamed;

public class ug extends tj {
    public String name = "";

    public ug(so inventory) {
        super(inventory);
    }

    public void a(String itemName) {
        name = itemName;
    }
}
