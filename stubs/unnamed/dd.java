// Stand-in for the game's enchant item packet: window a, enchantment b.
package unnamed;

public class dd extends ei {
    public int a, b;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
