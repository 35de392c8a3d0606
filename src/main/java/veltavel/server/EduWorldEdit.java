/*
 * The bridge to WorldEdit: its instance, players, vectors and server interface.
 */
package veltavel.server;

import com.sk89q.worldedit.LocalWorld;
import com.sk89q.worldedit.ServerInterface;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.WorldVector;

import unnamed.jc;

/**
 * Each instance holds one WorldEdit and one ServerInterface, and every player it creates shares
 * that interface.
 */
public class EduWorldEdit {

    private final WorldEdit worldEdit = new WorldEdit();
    private final ServerInterface serverInterface = new ServerInterface();

    /**
     * A new wrapper is made on each call and is not kept.
     */
    public Edu_WE_LocalPlayer createLocalPlayer(jc player) {
        return new Edu_WE_LocalPlayer(serverInterface, player);
    }

    public WorldEdit getWorldEdit() {
        return worldEdit;
    }

    /**
     * A new vector is made for each call.
     */
    public WorldVector getWorldVector(LocalWorld world, int x, int y, int z) {
        return new WorldVector(world, x, y, z);
    }

    public ServerInterface getServerinterface() {
        return serverInterface;
    }
}
