// Stand-in for the game's compound tag: named values of an item stack.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bs {
    public final Map<String, Object> values = new HashMap<String, Object>();

    public Object m(String key) {
        return values.get(key);
    }

    public String i(String key) {
        Object value = values.get(key);
        return value instanceof ce ? ((ce) value).b : value == null ? "" : value.toString();
    }
}
