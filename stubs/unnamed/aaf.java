// Stand-in for the game's world save exception.
package unnamed;

public class aaf extends Exception {
    public aaf(String message) {
        super(message);
    }
}
