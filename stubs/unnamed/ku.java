// Stand-in for the game's log agent: writes to the "Minecraft" logger.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ku {
    public final Logger logger = Logger.getLogger("Minecraft");

    public void a(String message) {
        logger.info(message);
    }

    public void b(String message) {
        logger.warning(message);
    }

    public void c(String message) {
        logger.severe(message);
    }

    public void c(String message, Throwable cause) {
        logger.log(Level.SEVERE, message, cause);
    }
}
