/*
 * Starts the client screens against a server in the same process: the user joins through an
 * in-memory connection, and the teacher menu (or, with "student", the student screen) runs for
 * the given seconds; further names join as students. Lines on the standard input stand in for
 * the player's mouse, keyboard and hands (listed in the README).
 */
package veltavel.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.awg;
import unnamed.axr;
import unnamed.bdl;
import unnamed.bdw;
import unnamed.cg;
import unnamed.ee;
import unnamed.el;
import unnamed.fj;
import unnamed.fr;
import unnamed.hz;
import unnamed.jc;
import unnamed.PlayerInfo;

import veltavel.global.Application;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketQuizMessage;
import veltavel.packets.EduPacketRandomClient;

/**
 * Everything runs on the main thread except the server, whose thread is started here and stopped
 * at the end.
 */
public class EduClientStart {

    public static void main(String[] args) throws Exception {
        // Any first argument other than "student" runs the teacher. A second argument that is not
        // a whole number throws NumberFormatException.
        boolean student = args.length > 0 && args[0].equals("student");
        // The loop runs seconds * 20 ticks. The default of 5 seconds gives 100 ticks.
        int seconds = args.length > 1 ? Integer.parseInt(args[1]) : 5;
        String name = student ? "Student" : "Teacher";
        Application.init();
        Application.start("Edu Server", "server", "minecraft", new File("../settings/serverwizardsettings.ini"), new File("../../translations/"), "lang", 0, 1.5);
        hz server = new hz(new File("."));
        server.startServerThread();
        // As on a real server, the user joins once the world runs.
        while (server.getConfigManager() == null || server.worldServers == null) {
            Thread.sleep(50L);
        }
        // connection[1] goes to the server's login and connection[0] to the client's handler.
        cg[] connection = cg.pair();
        if (!student) {
            // Only the teacher is made an op, and this happens before login, so they join already
            // as one.
            server.getConfigManager().addOp(name);
        }
        jc self = server.getConfigManager().login(name, connection[1]);

        bdl handler = new bdl(connection[0]);
        // The others join, and the client's player list shows them as the game's would.
        for (int other = 2; other < args.length; other++) {
            server.getConfigManager().login(args[other], cg.pair()[1]);
            handler.playerInfoList.add(new PlayerInfo(args[other]));
        }
        Minecraft mc = new Minecraft(new bdw(name, handler));
        EduClientHooks.getS().init(mc);
        // Must be set before any key line reaches handleEduBindKeyPresses, which branches on it.
        EduClientSettings.getS().isAdmin = !student;
        mc.a(student ? new EduStudentGui() : new EduAdminGui());
        // Counts the chat lines already printed, so each report shows only the lines added since
        // the last one.
        int shown = 0;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // One console line a tick, so the open screen is ticked after each.
        for (int tick = 0; tick < seconds * 20; tick++) {
            // ready() does not block, so the ticks go on without input, and at most one line is
            // read per tick.
            String line = input.ready() ? input.readLine() : null;
            if (line != null) {
                // Splits at the first space. "click Done" gives the action "click" and the text
                // "Done", while a line without a space gets the text "".
                input(mc, self, line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "");
                // A tick that handled a line waits 100 ms more, 150 ms in all, before the
                // handler's network call and the screen update.
                Thread.sleep(100L);
            }
            handler.netManager.b();
            if (mc.currentScreen != null) {
                // Draws with the pointer at 0, 0, so hover texts appear only for a control
                // covering that point.
                mc.currentScreen.updateScreen();
                mc.currentScreen.drawScreen(0, 0, 0.0F);
            }
            if (line != null) {
                System.out.println("> " + line + ": screen " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()) + ", chat " + mc.player.chatLines.subList(shown, mc.player.chatLines.size()));
                shown = mc.player.chatLines.size();
            }
            Thread.sleep(50L);
        }
        System.out.println(name + " screen: " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()) + ", chat: " + mc.player.chatLines.subList(shown, mc.player.chatLines.size()));
        // The final report is printed before the server is asked to stop.
        server.requestStop();
    }

    /**
     * Hands one console line to the open screen or, as the player's actions, to the server; the
     * client's inventory is the one the server keeps for the player.
     */
    static void input(Minecraft mc, jc self, String action, String text) {
        // Actions that need a screen do nothing when none is open, except "key", which then goes
        // to the edu key bindings. An unknown action does nothing.
        axr screen = mc.currentScreen;
        String[] at = text.split(" ");
        // A click finds the first button, among the screen's list and that screen type's extra
        // list, whose label equals the text exactly. It presses one pixel inside that button's
        // top-left corner. If no label matches, nothing is pressed.
        if (action.equals("click") && screen != null) {
            List buttons = new ArrayList(screen.getButtonList());
            if (screen instanceof EduAdminGui) {
                buttons.addAll(((EduAdminGui) screen).tabList);
            } else if (screen instanceof EduDialogMessageGui) {
                buttons.addAll(((EduDialogMessageGui) screen).buttons);
            } else if (screen instanceof EduDialogMessageGuiSettings) {
                buttons.addAll(((EduDialogMessageGuiSettings) screen).guiButtons);
            } else if (screen instanceof EduStudentGui) {
                buttons.addAll(((EduStudentGui) screen).controlButtons);
            }
            for (Object button : buttons) {
                if (((awg) button).e.equals(text)) {
                    screen.handleMouseInput(((awg) button).c + 1, ((awg) button).d + 1);
                    return;
                }
            }
        } else if (action.equals("press") && screen != null) {
            screen.handleMouseInput(Integer.parseInt(at[0]), Integer.parseInt(at[1]));
        } else if (action.equals("type") && screen != null) {
            // Sends each character with key code 0. "key" does the opposite, sending character 0
            // with the given code.
            for (char typed : text.toCharArray()) {
                screen.handleKeyboardInput(typed, 0);
            }
        } else if (action.equals("key") && screen != null) {
            screen.handleKeyboardInput((char) 0, Integer.parseInt(text));
        } else if (action.equals("key")) {
            EduClientFunctions.handleEduBindKeyPresses(mc, Integer.parseInt(text), true);
        } else if (action.equals("open") && at[0].equals("dialog")) {
            // "open dialog <location>" needs a second word. Without one, at[1] throws
            // ArrayIndexOutOfBoundsException.
            mc.player.sendPacket(new EduPacketDialogMessage(at[1], 0, true));
        } else if (action.equals("open") && at[0].equals("dialogsettings")) {
            // The dots become spaces, so "10.64.-3" is sent as "10 64 -3".
            mc.player.sendChatMessage("/edudialogblock openDialogGuiSettings " + at[1].replace('.', ' '));
        } else if (action.equals("open")) {
            // "open keys" and "open userteleport" open those screens. Any other open text,
            // including none, opens the large-fill confirmation.
            mc.a(text.equals("keys") ? new EduSettingsGuiMenuKeyBindings(screen, mc.z) : text.equals("userteleport") ? new EduAdminGuiUserTeleport() : new EduGuiAreYouSure(EduGuiAreYouSure.TYPE_LARGE_FILL));
        } else if (action.equals("answer")) {
            // Takes the form "answer <id> <answer> <location>". The title is "-1" and the text is
            // the player's name.
            EduPacketQuizMessage answer = new EduPacketQuizMessage();
            answer.questionTitle = "-1";
            answer.questionText = mc.player.username;
            answer.questionID = at[0];
            answer.questionAnswer1 = at[1];
            answer.location = at[2];
            mc.player.sendPacket(answer);
        } else if (action.equals("chat")) {
            mc.player.sendChatMessage(text);
        } else if (action.equals("move")) {
            // Takes "move x y z". The fourth value is y plus 1.62, so a y of 64 gives 65.62.
            mc.player.sendPacket(new ee(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[1]) + 1.62D, 0.0F, 0.0F, true, true, false));
        } else if (action.equals("sign")) {
            // Takes "sign x y z lines". Everything after z is split on "|" into at most four
            // lines, so "sign 1 2 3 Hi|there" gives "Hi" and "there".
            mc.player.sendPacket(new fj(Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2]), text.split(" ", 4)[3].split("\\|", 4), false));
        } else if (action.equals("dig")) {
            // Start digging; out of creative, a dig ends with finish digging.
            mc.player.sendPacket(new el(0, Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2]), 1));
            if (!self.c.d()) {
                mc.player.sendPacket(new el(2, Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2]), 1));
            }
        } else if (action.equals("place")) {
            mc.player.sendPacket(new fr(Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2]), 1, self.bK.h(), 0.0F, 0.0F, 0.0F));
        } else if (action.equals("station")) {
            // As the teleport block's own screen does.
            EduPacketRandomClient station = new EduPacketRandomClient();
            // Takes "station <coordinates> <name>". Since the text is split on spaces, only the
            // first word of the name is sent.
            station.isEduTeleportLocations = true;
            station.currentLocationCoordinates = at[0];
            station.currentLocationName = at[1];
            mc.player.sendPacket(station);
        }
    }
}
