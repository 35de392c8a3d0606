// Stand-in for the game's beacon container.
package unnamed;

public class tk extends tj {
    private final apw beacon = new apw();

    public tk(so inventory) {
        super(inventory);
    }

    public ul a(int index) {
        return (ul) c.get(index);
    }

    public apw e() {
        return beacon;
    }
}
