/*
 * A server player as WorldEdit sees it: name, world and held item.
 */
package veltavel.server;

import com.sk89q.worldedit.LocalPlayer;
import com.sk89q.worldedit.LocalWorld;
import com.sk89q.worldedit.ServerInterface;

import unnamed.jc;

public class Edu_WE_LocalPlayer extends LocalPlayer {

    private final jc player;

    public Edu_WE_LocalPlayer(ServerInterface server, jc player) {
        super(server);
        this.player = player;
    }

    public String getName() {
        return player.getName();
    }

    /**
     * A new LocalWorld is built from the player's ar on each call.
     */
    public LocalWorld getWorld() {
        return new LocalWorld(player.ar);
    }

    public int getItemInHand() {
        // With nothing in hand the item reads 0; otherwise it is the held stack's c.
        return player.bK.h() == null ? 0 : player.bK.h().c;
    }
}
