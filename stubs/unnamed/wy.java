// Stand-in for the game's item base: id, name and the item list by id, with a
// few of the game's items registered so that lookups have something to find.
package unnamed;

public class wy extends wk {
    public static final wy[] e = new wy[32000];

    static {
        new wy(8, "diamond");
        new wy(69, "bucket");
        new wy(2001, "cat");
    }

    public wy(int id, String name) {
        super(id, name);
        e[cp] = this;
    }

    public String a() {
        return "item." + name;
    }

    public static wy d(String itemName) {
        for (wy item : e) {
            if (item != null && item.name.equalsIgnoreCase(itemName)) {
                return item;
            }
        }
        return null;
    }
}
