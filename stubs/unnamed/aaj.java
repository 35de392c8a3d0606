// Stand-in for the game's game modes (host, not rebuilt), under their obfuscated name.
package unnamed;

public class aaj extends GameType {
    protected aaj(int id) {
        super(id);
    }

    /** The game mode with that id; an unknown id is survival. */
    public static aaj a(int id) {
        return new aaj(fromInt(id).id);
    }
}
