// Stand-in for WorldEdit's player.
package com.sk89q.worldedit;

/**
 * Declares far fewer members than WorldEdit's player.
 */
public abstract class LocalPlayer {
    protected final ServerInterface server;

    protected LocalPlayer(ServerInterface server) {
        this.server = server;
    }

    public abstract String getName();

    public abstract LocalWorld getWorld();

    public abstract int getItemInHand();
}
