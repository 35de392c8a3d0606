/*
 * Holds the client player's current game type, which the screens switch between creative, edu
 * and the server's mode.
 */
package veltavel.client;

import unnamed.GameType;

public class EduClientWrapper {

    private static EduClientWrapper instance = new EduClientWrapper();
    private GameType currentGametype = GameType.EDU;

    public static EduClientWrapper getS() {
        return instance;
    }

    public GameType getCurrentGametype() {
        return currentGametype;
    }

    public void setCurrentGametype(GameType gametype) {
        currentGametype = gametype;
    }
}
