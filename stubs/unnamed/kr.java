// Stand-in for the game's int-keyed map.
package unnamed;

import java.util.HashMap;

public class kr {
    private final HashMap<Integer, Object> map = new HashMap<Integer, Object>();

    public void a(int key, Object value) {
        map.put(key, value);
    }

    public Object a(int key) {
        return map.get(key);
    }
}
