// Stand-in for the game's container: the player's 45 inventory slots, 0-8
// crafting and armour, 9-35 main, 36-44 hotbar.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class tj {
    public int d;
    public List c = new ArrayList();
    private final Set<String> notInteracting = new HashSet<String>();

    public tj(so inventory) {
        so extra = new so();
        for (int i = 0; i < 45; i++) {
            c.add(i < 9 ? new ul(extra, i, i) : new ul(inventory, i < 36 ? i : i - 36, i));
        }
    }

    public ul a(so inventory, int index) {
        for (Object slot : c) {
            if (((ul) slot).inventory == inventory && ((ul) slot).index == index) {
                return (ul) slot;
            }
        }
        return null;
    }

    /**
     * Empty here, while the game sends changed slots to listening players.
     */
    public void b() {
    }

    public boolean c(jc player) {
        return !notInteracting.contains(player.bS);
    }

    public void a(jc player, boolean interacting) {
        if (interacting) {
            notInteracting.remove(player.bS);
        } else {
            notInteracting.add(player.bS);
        }
    }

    /**
     * Only returns the slot's stack here; no items move, unlike the game's click handling.
     */
    public wm a(int slot, int button, int mode, jc player) {
        return slot >= 0 && slot < c.size() ? ((ul) c.get(slot)).c() : null;
    }

    public boolean a(jc player, int id) {
        return false;
    }

    public void a(int slot, wm stack) {
        ((ul) c.get(slot)).set(stack);
    }
}
