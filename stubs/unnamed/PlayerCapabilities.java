// Stand-in for the game's player capabilities: flying, may fly, creative.
package unnamed;

public class PlayerCapabilities {
    public boolean b;
    public boolean c;
    public boolean d;
}
