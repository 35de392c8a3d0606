// Stand-in for the game's crash report category.
package unnamed;

import java.util.concurrent.Callable;

public class m {
    private final StringBuilder text;

    public m(String name) {
        text = new StringBuilder("-- " + name + " --\n");
    }

    /**
     * Only Exception is caught here, while the game's version records any Throwable.
     */
    public void a(String name, Callable value) {
        try {
            text.append(name).append(": ").append(value.call()).append("\n");
        } catch (Exception exception) {
            text.append(name).append(": ~~ERROR~~ ").append(exception).append("\n");
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
