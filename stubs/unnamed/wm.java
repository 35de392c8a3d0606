// Stand-in for the game's item stack: item id, size and damage.
package unnamed;

public class wm {
    public int c;
    public int a_2;
    private int damage;
    private bs tag;

    public wm(int id, int size, int damage) {
        c = id;
        a_2 = size;
        this.damage = damage;
    }

    public int k() {
        return damage;
    }

    /**
     * The tag is not copied, unlike the game.
     */
    public static wm b(wm stack) {
        return stack == null ? null : new wm(stack.c, stack.a_2, stack.damage);
    }

    /**
     * Tags are not compared, unlike the game.
     */
    public static boolean b(wm first, wm second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.c == second.c && first.a_2 == second.a_2 && first.damage == second.damage;
    }

    public wk b() {
        return c >= 0 && c < wk.f.length ? wk.f[c] : null;
    }

    public int n() {
        return 0;
    }

    public bs q() {
        return tag;
    }

    public void a(String key, Object value) {
        if (tag == null) {
            tag = new bs();
        }
        tag.values.put(key, value);
    }
}
