// Stand-in for the game's usage snooper: collects values, sends nothing.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ma {
    public final Map<String, Object> values = new HashMap<String, Object>();
    private final mc source;
    private boolean running;

    /**
     * The side argument is ignored here.
     */
    public ma(String side, mc source) {
        this.source = source;
    }

    public void a(String key, Object value) {
        values.put(key, value);
    }

    /**
     * No timer is started and nothing is sent, unlike the game.
     */
    public void a() {
        running = true;
        source.b(this);
    }

    public void b() {
        source.a(this);
    }

    public boolean d() {
        return running;
    }

    public void e() {
        running = false;
    }
}
