// Stand-in for the game's ban entry.
package unnamed;

public class ft {
    public final String name;
    public String reason;

    public ft(String name) {
        this.name = name;
    }

    public void b(String reason) {
        this.reason = reason;
    }
}
