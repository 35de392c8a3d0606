// Stand-in for the game's container slot.
package unnamed;

public class ul {
    public final so inventory;
    public final int index;
    public final int g;

    public ul(so inventory, int index, int number) {
        this.inventory = inventory;
        this.index = index;
        g = number;
    }

    public wm c() {
        return inventory.a[index];
    }

    public boolean d() {
        return c() != null;
    }

    public void set(wm stack) {
        inventory.a[index] = stack;
    }

    /**
     * Returns the shrunk stored stack, not a split-off stack of the removed amount as in the game.
     */
    public wm a(int amount) {
        wm stack = c();
        if (stack != null) {
            stack.a_2 -= amount;
            if (stack.a_2 <= 0) {
                set(null);
            }
        }
        return stack;
    }
}
