// Stand-in for the game's command manager type.
package unnamed;

import java.util.List;

public interface aa {
    int a(ab sender, String command);

    List b(ab sender, String command);
}
