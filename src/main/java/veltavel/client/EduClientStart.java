/*
 * Starts the client screens against a server in the same process: the server loads its world and
 * ticks, the user joins it through an in-memory connection, and the teacher menu (or, with
 * "student", the student screen) opens and runs for the given seconds.
 */
package veltavel.client;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.bdl;
import unnamed.bdw;
import unnamed.cg;
import unnamed.hz;

import veltavel.global.Application;

public class EduClientStart {

    public static void main(String[] args) throws Exception {
        boolean student = args.length > 0 && args[0].equals("student");
        int seconds = args.length > 1 ? Integer.parseInt(args[1]) : 5;
        String name = student ? "Student" : "Teacher";
        Application.init();
        Application.start("Edu Server", "server", "minecraft", new File("../settings/serverwizardsettings.ini"), new File("../../translations/"), "lang", 0, 1.5);
        hz server = new hz(new File("."));
        server.startServerThread();
        while (server.getConfigManager() == null || server.worldServers == null) {
            Thread.sleep(50L);
        }
        cg[] connection = cg.pair();
        if (!student) {
            server.getConfigManager().addOp(name);
        }
        server.getConfigManager().login(name, connection[1]);
        bdl handler = new bdl(connection[0]);
        Minecraft mc = new Minecraft(new bdw(name, handler));
        EduClientHooks.getS().init(mc);
        EduClientSettings.getS().isAdmin = !student;
        mc.a(student ? new EduStudentGui() : new EduAdminGui());
        for (int tick = 0; tick < seconds * 20; tick++) {
            handler.netManager.b();
            if (mc.currentScreen != null) {
                mc.currentScreen.updateScreen();
                mc.currentScreen.drawScreen(0, 0, 0.0F);
            }
            Thread.sleep(50L);
        }
        System.out.println(name + " screen: " + (mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName()) + ", chat: " + mc.player.chatLines);
        server.requestStop();
    }
}
