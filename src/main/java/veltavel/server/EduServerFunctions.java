/*
 * Server rules for students' building and commands, block geometry for placing and filling, and
 * the server's edu settings for the client screens.
 */
package veltavel.server;

import net.minecraft.server.MinecraftServer;

import unnamed.apa;
import unnamed.iz;
import unnamed.jc;

import veltavel.blocks.EduBlockContainer;
import veltavel.blocks.EduBlockStore;
import veltavel.global.Application;
import veltavel.global.tools.Datahandler;
import veltavel.packets.EduPacketRandomServer;

public class EduServerFunctions {

    private static final int[][] FACE_OFFSETS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    /** A student may build in build mode, or above a foundation block. */
    public static boolean checkIfCanPlaceHere(jc player, int x, int y, int z) {
        if (player.playerabilities.isBuildModeAllowed) {
            return true;
        }
        iz world = MinecraftServer.getServer().getWorldManager(player.ar);
        for (int below = y - 1; below >= 0; below--) {
            if (world.a(x, below, z) == apa.blockFoundation.cz) {
                return true;
            }
        }
        return false;
    }

    /** The neighbour of the block on the given face (0 down, 1 up, 2 north, 3 south, 4 west, 5 east). */
    public static int[] determineFacingAndReturnCoordinate(int x, int y, int z, int face) {
        int[] offset = face >= 0 && face < FACE_OFFSETS.length ? FACE_OFFSETS[face] : new int[3];
        return new int[] {x + offset[0], y + offset[1], z + offset[2]};
    }

    /** Every block of the cuboid between the two corners, as it is in the player's world now. */
    public static EduBlockContainer getAreaOfBlocks(jc player, EduBlockStore first, EduBlockStore second) {
        iz world = MinecraftServer.getServer().getWorldManager(player.ar);
        EduBlockContainer area = new EduBlockContainer();
        for (int x = Math.min(first.x, second.x); x <= Math.max(first.x, second.x); x++) {
            for (int y = Math.min(first.y, second.y); y <= Math.max(first.y, second.y); y++) {
                for (int z = Math.min(first.z, second.z); z <= Math.max(first.z, second.z); z++) {
                    area.addBlockToList(x, y, z, world.a(x, y, z), world.h(x, y, z), player.ar);
                }
            }
        }
        return area;
    }

    /** Whether the map's edu settings allow students the command ("student-commands", comma separated). */
    public static boolean isCommandAllowedForStudents(String command) {
        for (String allowed : Datahandler.iniGet(EduServerSettings.getS().pathMapEduSettings, "student-commands").split(",")) {
            if (!allowed.trim().isEmpty() && command.startsWith(allowed.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The server's edu settings as the client screens show them. */
    public static EduPacketRandomServer getServerSettingsPacket() {
        MinecraftServer server = MinecraftServer.getServer();
        EduPacketRandomServer packet = new EduPacketRandomServer();
        boolean students = false;
        boolean frozen = true;
        boolean building = true;
        for (jc player : server.getConfigManager().players) {
            if (!server.getConfigManager().eduIsOp(player.bS)) {
                students = true;
                frozen &= player.playerabilities.isFreezed;
                building &= player.playerabilities.isBuildModeAllowed;
            }
        }
        packet.isServerSettings = true;
        packet.studentsCanTeleport = isCommandAllowedForStudents("/eduteleport TeleportMeToSpawn");
        packet.studentsCanUnstuck = isCommandAllowedForStudents("/eduteleport TeleportMeBackToSurface");
        packet.pvp = EduServerSettings.getS().settingsWorldHandler.getGamePVPEnabled();
        packet.studentBuildDisabled = !(students && building);
        packet.studentsFreezed = students && frozen;
        packet.studentsMuted = EduServerSettings.getS().settingsWorldHandler.getGameStudentsMuted();
        packet.gamemode = server.getWorldManager(0).L().gameType.id;
        packet.difficulty = server.getWorldManager(0).r_2;
        packet.serverLanguage = Application.language;
        return packet;
    }
}
