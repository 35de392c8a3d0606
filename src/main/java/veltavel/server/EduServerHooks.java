/*
 * The edu hooks that the patched server and handler call: map files before the worlds load,
 * the status, what a joining user gets, and the freeze and student building rules for movement
 * and digging.
 */
package veltavel.server;


import net.minecraft.server.MinecraftServer;

import unnamed.ee;
import unnamed.el;
import unnamed.fp;
import unnamed.hz;
import unnamed.iz;
import unnamed.jc;

import veltavel.RuntimeSettings;
import veltavel.blocks.EduBlockContainer;
import veltavel.packets.EduPacketAssignment;

public class EduServerHooks {

    private static final EduServerHooks instance = new EduServerHooks();

    public static EduServerHooks getS() {
        return instance;
    }

    /** The dedicated server starts; the hooks keep nothing of it. */
    public void init(hz server, String[] args) {
    }

    /** A user joined: the assignment and the server's edu settings as the world holds them. */
    public void serverconfigmanager_playerLoggedIn(jc player) {
        EduServerSettings.WorldHandler world = EduServerSettings.getS().settingsWorldHandler;
        player.a.sendPacket(new EduPacketAssignment(world.getAssignmentTitle(), world.getAssignmentDescription()));
        player.a.sendPacket(EduServerFunctions.getServerSettingsPacket());
    }

    public void minecraftserver_preLoadAllWorlds() {
        MinecraftServer current = MinecraftServer.getServer();
        EduServerSettings.getS().setMapDirectory(current.getFile(current.getWorldName()));
    }

    public void minecraftserver_postLoadAllWorlds() {
        if (RuntimeSettings.isMP()) {
            MinecraftServer.getServer().eduSetCanSpawnAnimalsPeacefulmobsNPC(EduServerSettings.getS().settingsWorldHandler.getWorldAnimalsEnabled());
        }
        EduServerStatusHelper.setStatus(0);
    }

    public void minecraftserver_centerServerStopped() {
        EduServerStatusHelper.setStatus(2);
    }

    /** Whether the FML stop notifications are skipped; they never are. */
    public boolean MinecraftServer_postShutdown() {
        return false;
    }

    /** A frozen player that moves is put back; true when the move is handled here. */
    public boolean netserverhandler_preHandleFlying(ee packet, jc player, double lastX, double lastY, double lastZ) {
        if (player.playerabilities.isFreezed && packet.h && (packet.a != lastX || packet.c != lastZ)) {
            player.a.eduTeleportPlayerTo(lastX, lastY, lastZ, player.A, player.B);
            return true;
        }
        return false;
    }

    /** Whether digging goes on; frozen players do not dig. */
    public boolean netserverhandler_preHandleBlockDig(el packet, jc player) {
        return !player.playerabilities.isFreezed;
    }

    /**
     * A student who may not build there gets the dug block back; true when it was put back.
     * Otherwise the dig amount's further blocks behind it, away from the dug face, go too, and
     * all of them make one undo-dig step.
     */
    public boolean netserverhandler_postHandleBlockDig(el packet, jc player, int blockID, int meta) {
        MinecraftServer current = MinecraftServer.getServer();
        iz world = current.getWorldManager(player.ar);
        if (world.a(packet.a, packet.b, packet.c) == blockID) {
            return false;
        } else if (!current.getConfigManager().eduIsOp(player.bS) && !EduServerFunctions.checkIfCanPlaceHere(player, packet.a, packet.b, packet.c)) {
            world.f(packet.a, packet.b, packet.c, blockID, meta, 3);
            player.a.sendPacket(new fp(packet.a, packet.b, packet.c, world));
            return true;
        }
        EduBlockContainer undoStore = player.playerabilities.undoDigList.getNewUndoContainer();
        undoStore.addBlockToList(packet.a, packet.b, packet.c, blockID, meta, player.ar);
        int[] coords = {packet.a, packet.b, packet.c};
        for (int count = 1; count < player.playerabilities.digBlocksAmount; count++) {
            coords = EduServerFunctions.determineFacingAndReturnCoordinate(coords[0], coords[1], coords[2], packet.d ^ 1);
            undoStore.addBlockToList(coords[0], coords[1], coords[2], world.a(coords[0], coords[1], coords[2]), world.h(coords[0], coords[1], coords[2]), player.ar);
            world.f(coords[0], coords[1], coords[2], 0, 0, 3);
            player.a.sendPacket(new fp(coords[0], coords[1], coords[2], world));
        }
        return false;
    }
}
