// Stand-in for the game's texture manager: numbers texture paths, no drawing.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderEngine {
    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    public String bound;

    /**
     * Ids count from 1; no image loads, unlike the game.
     */
    public int f(String path) {
        Integer id = ids.get(path);
        if (id == null) {
            id = ids.size() + 1;
            ids.put(path, id);
        }
        return id;
    }

    public void b(String path) {
        bound = path;
        f(path);
    }

    public void bindTexture(String path) {
        b(path);
    }
}
