/*
 * The "/edu..." chat commands that the teacher and student screens send: each sets what the server
 * handler reads, undoes a step, teleports, or answers the screen with a packet.
 */
package veltavel.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import net.minecraft.server.MinecraftServer;

import unnamed.aaj;
import unnamed.jc;
import unnamed.t;

import veltavel.blocks.EduBlockContainer;
import veltavel.blocks.EduBlockStore;
import veltavel.blocks.EduUndoList;
import veltavel.common.EduUserStateEntry;
import veltavel.global.tools.Datahandler;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketEduStates;
import veltavel.packets.EduPacketRandomServer;

public class EduServerCommands {

    /** Runs "/<name> <sub> ..." for the player; false when the command is not known. */
    public static boolean execute(jc player, String[] words) {
        MinecraftServer server = MinecraftServer.getServer();
        // Builds the key from the first word without its slash plus the second word. For example,
        // "/eduuser togglefreeze bob true" gives "eduuser togglefreeze". A lone "/eduuser" gives
        // "eduuser " with a trailing space, which matches no branch. An empty first word makes
        // substring throw.
        String command = words[0].substring(1) + " " + (words.length > 1 ? words[1] : "");
        // Only online players are searched. When the name is unknown, the branches that need a
        // target are skipped, so the call falls to the final else and returns false, as for an
        // unknown command.
        jc target = words.length > 2 ? find(server, words[2]) : null;
        // False unless a fourth word is present and equals "true", ignoring case.
        boolean value = words.length > 3 && Boolean.parseBoolean(words[3]);
        EduPlayerAbilities abilities = player.playerabilities;

        // Changes nothing, but it still reaches the users' state answer at the end, so the
        // teacher's users screen gets the current states.
        if (command.equals("eduuser openadminguiusers")) {
        } else if (command.equals("eduuser togglefreeze") && target != null) {
            target.playerabilities.isFreezed = value;
        } else if (command.equals("eduuser togglemute") && target != null) {
            target.playerabilities.isMuted = value;
        } else if (command.equals("eduuser togglecreative") && target != null) {
            // With value true the game type with id 1 is set. Otherwise the target gets the
            // server's default game type back.
            target.a(aaj.a(value ? 1 : server.getGameType().id));
            if (target == player) {
                // The player's own game type, switched on its client: no users screen opens.
                return true;
            }
        } else if (command.equals("eduuser togglebuildmode") && target != null) {
            target.playerabilities.isBuildModeAllowed = value;
        } else if (command.equals("eduuser spectate")) {
            // Reads the third word directly, so this command needs at least three words or it
            // throws an index error.
            abilities.isSpectating = Boolean.parseBoolean(words[2]);
            player.setInvisible(abilities.isSpectating);
            return true;
        } else if (command.equals("eduuser refresh")) {
            // Teleports the player to its own position and rotation, which resends them without
            // moving it.
            player.a.teleport(player.u, player.v, player.w, player.A, player.B);
            return true;
        } else if (command.equals("educommand muteAllStudents")) {
            // toggleSetting stores the negation of the value read here, so each call flips the
            // stored setting.
            toggleSetting("game-students-muted", EduServerSettings.getS().settingsWorldHandler.getGameStudentsMuted());
        } else if (command.equals("educommand pvp")) {
            toggleSetting("game-pvp-enabled", EduServerSettings.getS().settingsWorldHandler.getGamePVPEnabled());
        } else if (command.equals("educommand nether")) {
            toggleSetting("game-allow-other-dimensions", EduServerSettings.getS().settingsWorldHandler.getGameAllowOtherDimensions());
        } else if (command.equals("educommand freezeAllStudents") || command.equals("educommand studentBuild")) {
            boolean freeze = command.endsWith("freezeAllStudents");
            List<jc> students = new ArrayList<jc>();
            // Acts as a group toggle. For example, with three students of whom two are frozen,
            // allSet ends false and all three become frozen. When every student is already set,
            // all are cleared. With no students online, nothing changes.
            boolean allSet = true;
            for (jc student : server.getConfigManager().players) {
                if (!server.getConfigManager().eduIsOp(student.bS)) {
                    students.add(student);
                    allSet &= freeze ? student.playerabilities.isFreezed : student.playerabilities.isBuildModeAllowed;
                }
            }
            // The students are collected first so that allSet is decided before any flag is
            // changed.
            for (jc student : students) {
                if (freeze) {
                    student.playerabilities.isFreezed = !allSet;
                } else {
                    student.playerabilities.isBuildModeAllowed = !allSet;
                }
            }
        } else if (command.equals("educommand gamemode")) {
            server.setGameTypeAll(aaj.a(Integer.parseInt(words[2])));
        } else if (command.equals("educommand difficulty")) {
            // The modulo keeps a non-negative input inside 0 to 3, so 5 becomes 1.
            server.setDifficultyForAllWorlds(Integer.parseInt(words[2]) % 4);
        } else if (command.startsWith("educommand give-all")) {
            // give-all <item> <amount>, give-all-subitem <item> <amount> <subitem>
            for (jc student : new ArrayList<jc>(server.getConfigManager().players)) {
                if (!server.getConfigManager().eduIsOp(student.bS)) {
                    // Runs /give as the sending player for each non-op. "/educommand give-all 5
                    // 10" becomes "/give <name> 5 10", and a fifth word is appended as the
                    // sub-item.
                    server.getCommandManager().a(player, "/give " + student.bS + " " + words[2] + " " + words[3] + (words.length > 4 ? " " + words[4] : ""));
                }
            }
            // Returns before the settings broadcast and the state answer, since no setting
            // changed.
            return true;
        } else if (command.equals("edubuild buildfill")) {
            abilities.fillEnabled = Boolean.parseBoolean(words[2]);
            return true;
        } else if (command.equals("edubuild place")) {
            abilities.placeBlocksAmount = Integer.parseInt(words[2]);
            return true;
        } else if (command.equals("edubuild digamount")) {
            abilities.digBlocksAmount = Integer.parseInt(words[2]);
            return true;
        } else if (command.equals("edubuild newbuildmodeactivated")) {
            abilities.newBuildModeActivated = Boolean.parseBoolean(words[2]);
            return true;
        } else if (command.equals("edubuild undoplace") || command.equals("edubuild undofill") || command.equals("edubuild undodig")) {
            // The list is picked by suffix, and each call undoes only the newest step of that
            // list.
            undo(server, command.endsWith("place") ? abilities.undoPlaceList : command.endsWith("fill") ? abilities.undoFillList : abilities.undoDigList);
            return true;
        } else if (command.equals("eduteleportblock sendMeTeleportPacket")) {
            // Each line of the teleport file is one "coordinates=name" entry. The lines are joined
            // with "||" into the single string the packet carries.
            player.a.sendPacket(new EduPacketRandomServer(StringUtils.join(Datahandler.readLinesFromFileToList(EduServerSettings.getS().pathMapTeleportLocationsFile), "||")));
            return true;
        } else if (command.equals("eduteleportblock TeleportMeToStation")) {
            player.a.teleport(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), player.A, player.B);
            return true;
        } else if ((command.equals("eduteleport TeleportStudentsToMe") || command.equals("eduteleport TeleportTeachersToMe")) && target != null) {
            for (jc other : server.getConfigManager().players) {
                // The comparison selects ops for TeachersToMe and non-ops for StudentsToMe. The
                // target comes from the third word and need not be the sender, and the target
                // itself is not moved.
                if (other != target && server.getConfigManager().eduIsOp(other.bS) == command.endsWith("TeachersToMe")) {
                    other.a.teleport(target.u, target.v, target.w, target.A, target.B);
                }
            }
            return true;
        } else if (command.equals("educommand studentsCanTeleport") || command.equals("educommand studentsCanUnstuck")) {
            // Allows or forbids students the teleport of their student screen.
            String teleport = command.endsWith("Teleport") ? "/eduteleport TeleportMeToSpawn" : "/eduteleport TeleportMeBackToSurface";
            // A missing key yields "", and splitting "" gives one empty element, which the next
            // line drops so it is not written back as a stray comma.
            List<String> allowed = new ArrayList<String>(Arrays.asList(Datahandler.iniGet(EduServerSettings.getS().pathMapEduSettings, "student-commands").split(",")));
            allowed.remove("");
            // A command already in the list is removed (one occurrence); otherwise it is added.
            // For example, "/list,/eduteleport TeleportMeToSpawn" becomes "/list" after
            // studentsCanTeleport.
            if (!allowed.remove(teleport)) {
                allowed.add(teleport);
            }
            Datahandler.iniSet(EduServerSettings.getS().pathMapEduSettings, "student-commands", StringUtils.join(allowed, ","));
        } else if (command.equals("eduteleport TeleportMeToSpawn")) {
            // The spawn point is always taken from world manager 0, whatever world the player is
            // in.
            t spawn = server.getWorldManager(0).I();
            player.a.teleport(spawn.a, spawn.b, spawn.c, player.A, player.B);
            return true;
        } else if (command.equals("eduteleport TeleportMeBackToSurface")) {
            // Math.floor, unlike a plain cast, maps -0.5 to -1, so negative coordinates pick the
            // column the player is in.
            int x = (int) Math.floor(player.u);
            int z = (int) Math.floor(player.w);
            int y = 255;
            // Scans down from 255 until the block below is not 0. For example, with ground at y 63
            // and only zeros above it, the loop stops at 64. An all-zero column ends at 0.
            while (y > 0 && server.getWorldManager(player.ar).a(x, y - 1, z) == 0) {
                y--;
            }
            player.a.teleport(player.u, y, player.w, player.A, player.B);
            return true;
        } else if (command.equals("edudialogblock opendialoggui")) {
            // Back from the settings: the server answers with the block's first page.
            player.a.handleDialogMessage(new EduPacketDialogMessage(words[2] + "." + words[3] + "." + words[4], 0, false));
            return true;
        } else if (command.equals("edudialogblock openDialogGuiSettings") || command.equals("edudialogblock toggledialogboxsettings")) {
            // A dialog block's teleport direction, distance (0 while unset) and wiki flag, kept
            // beside its pages; the teacher's settings screen opens again with them.
            int at = command.endsWith("toggledialogboxsettings") ? 3 : 2;
            String location = words[at] + "." + words[at + 1] + "." + words[at + 2];
            String file = EduServerSettings.getS().pathMapNoteLocationsFile;
            if (words[2].equals("teleportdirection")) {
                Datahandler.iniSet(file, location + "_direction", words[6]);
            } else if (words[2].equals("sendDistance")) {
                Datahandler.iniSet(file, location + "_distance", words[6]);
            } else if (words[2].equals("togglewikiblock")) {
                // An unset flag reads as "", parses as false and so becomes "true".
                Datahandler.iniSet(file, location + "_wiki", Boolean.toString(!Boolean.parseBoolean(Datahandler.iniGet(file, location + "_wiki"))));
            }
            EduPacketRandomServer settings = new EduPacketRandomServer();
            settings.isDialogSettings = true;
            settings.dialogLocation = location;
            // The leading "0" turns an unset value into 0, and "07" still parses as 7.
            settings.dialogDirection = Integer.parseInt("0" + Datahandler.iniGet(file, location + "_direction"));
            settings.dialogDistance = Integer.parseInt("0" + Datahandler.iniGet(file, location + "_distance"));
            settings.dialogWikiBlock = Boolean.parseBoolean(Datahandler.iniGet(file, location + "_wiki"));
            player.a.sendPacket(settings);
            return true;
        } else {
            return false;
        }
        // The settings commands tell everyone the new settings; the users commands, freeze all
        // and mute all answer with the users' states, so the teacher's users screen shows them.
        if (words[0].equals("/educommand")) {
            server.getConfigManager().a(EduServerFunctions.getServerSettingsPacket());
        }
        // studentBuild does not end with AllStudents, so among the educommand branches only
        // freezeAllStudents and muteAllStudents go on to send user states.
        if (!words[0].equals("/eduuser") && !command.endsWith("AllStudents")) {
            return true;
        }
        EduPacketEduStates states = new EduPacketEduStates();
        for (jc user : server.getConfigManager().players) {
            // One entry is added for every online player, including ops and the sender.
            states.userStates.getUsers().add(new EduUserStateEntry(user.bS, server.getConfigManager().eduIsOp(user.bS), user.playerabilities.isFreezed, user.playerabilities.isMuted, user.c.d(), user.playerabilities.isBuildModeAllowed));
        }
        player.a.sendPacket(states);
        return true;
    }

    private static jc find(MinecraftServer server, String name) {
        for (jc player : server.getConfigManager().players) {
            // Matches the first player whose name is exactly equal, case-sensitively.
            if (player.bS.equals(name)) {
                return player;
            }
        }
        return null;
    }

    private static void toggleSetting(String key, boolean current) {
        Datahandler.iniSet(EduServerSettings.getS().pathMapEduSettings, key, Boolean.toString(!current));
    }

    /** Puts back the blocks of the newest undo step and drops it. */
    private static void undo(MinecraftServer server, EduUndoList list) {
        // An empty list is a no-op, so extra undo requests are harmless.
        if (list.steps.isEmpty()) {
            return;
        }
        // Steps are taken last-in first-out, and the step is removed from the list before its
        // blocks are written.
        EduBlockContainer step = list.steps.remove(list.steps.size() - 1);
        for (EduBlockStore block : (ArrayList<EduBlockStore>) step.getBlockList()) {
            // Each block is written back with its saved id and meta in the dimension it was stored
            // from, not the player's current one.
            server.getWorldManager(block.dimension).f(block.x, block.y, block.z, block.blockID, block.meta, 3);
        }
    }
}
