// Stand-in for the game's anvil save format.
package unnamed;

import java.io.File;

public class ajq extends aki {
    public ajq(File directory) {
        super(directory);
    }
}
