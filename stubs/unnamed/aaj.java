// Stand-in for the game's game modes, under their obfuscated name.
package unnamed;

public class aaj extends GameType {
    protected aaj(int id) {
        super(id);
    }

    public static aaj a(int id) {
        return new aaj(fromInt(id).id);
    }
}
