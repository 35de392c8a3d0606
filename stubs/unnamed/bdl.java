// Stand-in for the game's client connection handler, obfuscated name.
package unnamed;

public class bdl extends ClientNetHandler {
    public bdl(cg netManager) {
        super(netManager);
    }
}
