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

import veltavel.common.EduGiveHelper;
import veltavel.global.tools.Datahandler;
import veltavel.server.EduServerSettings;

import unnamed.GuiButton;
import unnamed.GuiButtonBase;
import unnamed.ServerFixture;
import unnamed.wm;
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

    @Test
    void assignmentIsSetForTheStudentsAndCleared() {
        EduAdminGuiAssignment screen = (EduAdminGuiAssignment) show(new EduAdminGuiAssignment());
        for (char typed : "Build a house".toCharArray()) {
            screen.a(typed, 0);
        }
        screen.a((awg) screen.guiButtons.get(0));
        teacher.player.a.tick();
        student.chat();
        assertEquals("Build a house", EduClientSettings.getS().serverSettings.getAnnouncementTitle());
        assertEquals("Build a house", EduServerSettings.getS().settingsWorldHandler.getAssignmentTitle());
        screen.a((awg) screen.guiButtons.get(1));
        teacher.player.a.tick();
        student.chat();
        assertEquals("", EduClientSettings.getS().serverSettings.getAnnouncementTitle());
    }

    @Test
    void dialogMessagePageIsSavedAndTheNextPageComesBack() {
        EduDialogMessageGui screen = (EduDialogMessageGui) show(new EduDialogMessageGui("Page one", "1.2.3", 0, 1, true));
        for (Object button : screen.buttons) {
            if (((GuiButtonBase) button).id == 4) {
                screen.actionPerformed((GuiButton) button);
            }
        }
        teacher.player.a.tick();
        teacher.chat();
        assertTrue(Datahandler.iniGet(EduServerSettings.getS().pathMapNoteLocationsFile, "1.2.3").contains("Page one"));
        assertTrue(mc.currentScreen instanceof EduDialogMessageGui && mc.currentScreen != screen);
        assertEquals("", Datahandler.iniGetAlternative(EduServerSettings.getS().pathMapNoteLocationsFile, "1.2.3_1"));
    }

    @Test
    void studentScreenTeleportsToSpawnAndCloses() {
        EduClientSettings.getS().isAdmin = false;
        show(new EduStudentGui());
        EduStudentGuiAssignment screen = (EduStudentGuiAssignment) show(new EduStudentGuiAssignment());
        screen.a((awg) screen.controlButtons.get(1));
        teacher.player.a.tick();
        assertEquals(null, mc.currentScreen);
        assertEquals(64.0D, teacher.player.v);
    }

    @Test
    void usersScreenGetsTheStatesFromTheServerAndItsButtonFreezesTheStudent() {
        teacher.view.connection.playerInfoList.add(new unnamed.PlayerInfo("Student"));
        mc.a(new EduAdminGuiUsers(true));
        teacher.player.a.tick();
        teacher.chat();
        show(mc.currentScreen).handleMouseInput(210, 105);
        teacher.player.a.tick();
        assertTrue(student.player.playerabilities.isFreezed);
    }

    @Test
    void teleportStationsComeFromTheServerAndTheirButtonTeleports() {
        Datahandler.iniSet(EduServerSettings.getS().pathMapTeleportLocationsFile, "12.70.-30", "Home.1");
        mc.a(new EduAdminGuiTeleportStations(true));
        teacher.player.a.tick();
        teacher.chat();
        show(new EduAdminGuiTeleportStations(false)).handleMouseInput(50, 90);
        teacher.player.a.tick();
        assertEquals(-30.0D, teacher.player.w);
    }

    @Test
    void giveFindsItemsByTheirTranslatedName() {
        unnamed.bp.a().entries.setProperty("item.diamond.name", "Diamond");
        EduGiveHelper.findItem("diamond");
        assertEquals("264", EduGiveHelper.itemID);
        List dropDown = new ArrayList();
        EduGiveHelper.findItemForDropDownMenu("dia", dropDown, 400, 300);
        assertEquals(1, dropDown.size());
        show(new EduAdminGuiGive());
    }

    @Test
    void areYouSureRecordsTheAnswerOnce() {
        EduGuiAreYouSure screen = (EduGuiAreYouSure) show(new EduGuiAreYouSure(EduGuiAreYouSure.TYPE_LARGE_FILL));
        screen.a(new awg(0, 0, 0, ""));
        assertTrue(EduGuiAreYouSure.getIsSureAndReset());
        assertTrue(!EduGuiAreYouSure.getIsSureAndReset());
    }

    @Test
    void remainingScreensOpenAndDraw() {
        show(new EduAdminGuiUserTeleport());
        show(new EduDialogMessageGuiSettings("1.2.3"));
        show(new EduSettingsGuiMenuKeyBindings(null, mc.z));
        new EduDrawTexture(0, 0, 0, 0, 16, 16, "/gui/EduIcons.png").drawTexture(mc, 0, 0);
        assertEquals(unnamed.ve.tabEduNumbers, unnamed.apa.r[3739].tab);
    }

    @Test
    void buildModeToggleSwitchesFreeFlyOnTheServer() {
        EduAdminGuiBuildTools.commandToggleBuildMode(teacher.view, mc);
        teacher.player.a.tick();
        assertTrue(teacher.player.playerabilities.isInFreeFly && EduClientSettings.getS().clientBuildSettings.isPlayerBuildMode());
        EduAdminGuiBuildTools.commandToggleBuildMode(teacher.view, mc);
        teacher.player.a.tick();
        assertTrue(!teacher.player.playerabilities.isInFreeFly);
    }
}
