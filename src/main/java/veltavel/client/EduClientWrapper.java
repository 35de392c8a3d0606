/*
 * Holds the client player's current game type, which the screens switch between creative, edu
 * and the server's mode; the player's mode on the server follows it.
 */
package veltavel.client;

import unnamed.GameType;
import unnamed.PlayerEntity;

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
        PlayerEntity player = EduClientHooks.getS().getMC().player;
        player.sendChatMessage("/eduuser togglecreative " + player.username + " " + gametype.isCreative());
    }
}
