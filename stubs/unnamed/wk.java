// Stand-in for the game's item list: every item and block item by id, with
// the items the server names.
package unnamed;

public class wk {
    public static final wk[] f = new wk[32000];
    public static final wk aR = new wk(15, "hatchetWood");
    public static final wk av = new wk(67, "sign");
    public static final wk bG = new wk(130, "writingBook");
    public static final wk bH = new wk(131, "writtenBook");
    public final int cp;
    public String name;

    public wk(int id, String name) {
        cp = 256 + id;
        this.name = name;
        f[cp] = this;
    }

    protected wk(String name, int id) {
        cp = id;
        this.name = name;
        f[cp] = this;
    }
}
