// Stand-in for the game's game modes, with the mod's edu mode.
package unnamed;

public class GameType {
    public static final GameType SURVIVAL = new GameType(0);
    public static final GameType CREATIVE = new GameType(1);
    public static final GameType ADVENTURE = new GameType(2);
    public static final GameType EDU = new GameType(3);
    private static final GameType[] ALL = {SURVIVAL, CREATIVE, ADVENTURE, EDU};
    public final int id;

    protected GameType(int id) {
        this.id = id;
    }

    /**
     * Unlike the game, -1 gives SURVIVAL here, as there is no NOT_SET mode.
     */
    public static GameType fromInt(int id) {
        return id >= 0 && id < ALL.length ? ALL[id] : SURVIVAL;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }
}
