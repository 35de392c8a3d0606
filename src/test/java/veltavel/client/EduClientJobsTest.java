package veltavel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ServerFixture;
import unnamed.awg;
import unnamed.axr;

class EduClientJobsTest {

    @TempDir
    File dir;
    ServerFixture fixture;
    ServerFixture.Client teacher;
    ServerFixture.Client student;
    Minecraft mc;

    @BeforeEach
    void start() throws Exception {
        fixture = new ServerFixture(dir);
        teacher = fixture.join("Teacher", true);
        student = fixture.join("Student", false);
        mc = new Minecraft(teacher.view);
        EduClientHooks.getS().init(mc);
        EduClientSettings.getS().isAdmin = true;
    }

    private void click(awg button) {
        ServerFixture.click(mc.currentScreen, button);
    }

    /** Shows the screen, ticks and draws it once. */
    private axr show(axr screen) {
        mc.a(screen);
        screen.updateScreen();
        screen.drawScreen(0, 0, 0.0F);
        return screen;
    }

    @Test
    void teacherMenuOpensEveryTab() {
        List<String> opened = new ArrayList<String>();
        for (int tab = 0; tab < 8; tab++) {
            EduAdminGui menu = (EduAdminGui) show(new EduAdminGui());
            for (Object button : menu.tabList) {
                if (((awg) button).f == tab) {
                    click((awg) button);
                }
            }
            show(mc.currentScreen);
            opened.add(mc.currentScreen.getClass().getSimpleName());
        }
        assertEquals("[EduAdminGuiUserSettings, EduAdminGuiWorld, EduAdminGuiGeneral, EduAdminGuiUsers, EduAdminGuiAssignment, EduAdminGuiGive, EduAdminGuiTeleportStations, EduAdminGuiBuildTools]", opened.toString());
    }
}
