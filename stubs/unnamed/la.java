// Stand-in for the game's profiler: a stack of section names.
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public class la {
    public boolean a;
    public final Deque<String> sections = new ArrayDeque<String>();

    public void a() {
        sections.clear();
    }

    public void a(String name) {
        sections.push(name);
    }

    public void b() {
        sections.poll();
    }

    public void c(String name) {
        b();
        a(name);
    }
}
