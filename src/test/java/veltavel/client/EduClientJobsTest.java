/*
 * The client's admin and student screens are run against a live server fixture, with a Minecraft
 * built on the teacher's view and the client hooks started on it. A test shows a screen, clicks or
 * types into it, and then lets the server handle what the client sent and the client handle the
 * answer. The checks land on the server's edu files, on player fields on the server, on the client
 * settings singleton and on which screen is current. The client settings are shared by every view
 * in the run, so a test that plays the student resets the hooks and isAdmin itself.
 */
package veltavel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import veltavel.global.tools.Datahandler;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.server.EduServerSettings;

import unnamed.GuiButton;
import unnamed.GuiButtonBase;
import unnamed.PlayerInfo;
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

    /**
     * The student is added to the teacher's player list before any screen is built, and isAdmin
     * starts true as it would for a teacher.
     */
    @BeforeEach
    void start() throws Exception {
        fixture = new ServerFixture(dir);
        teacher = fixture.join("Teacher", true);
        student = fixture.join("Student", false);
        teacher.view.connection.playerInfoList.add(new PlayerInfo("Student"));
        mc = new Minecraft(teacher.view);
        EduClientHooks.getS().init(mc);
        EduClientSettings.getS().isAdmin = true;
    }

    /** Lets the server handle what the client sent, and the client what the server answered. */
    private void exchange(ServerFixture.Client client) {
        // The server tick comes first so that the client's packets are handled and answered;
        // chat() then drains the link, and the answers are processed only there.
        client.player.a.tick();
        client.chat();
    }

    /** Shows the screen, ticks and draws it once. */
    private axr show(axr screen) {
        // The screen goes through mc.a, then gets one update and one draw at 0,0; returning the
        // same screen lets a call chain on it.
        mc.a(screen);
        screen.updateScreen();
        screen.drawScreen(0, 0, 0.0F);
        return screen;
    }

    /**
     * Returns the first button whose e label equals the text exactly, or null when none does.
     */
    private awg button(List buttons, String label) {
        for (Object button : buttons) {
            if (((awg) button).e.equals(label)) {
                return (awg) button;
            }
        }
        return null;
    }

    /**
     * A new admin menu is built for each of the eight tabs; the tab button whose f matches is
     * clicked, and the screen the click made current is shown and recorded by class name.
     */
    @Test
    void teacherMenuOpensEveryTab() {
        List<String> opened = new ArrayList<String>();
        for (int tab = 0; tab < 8; tab++) {
            EduAdminGui menu = (EduAdminGui) show(new EduAdminGui());
            for (Object button : menu.tabList) {
                if (((awg) button).f == tab) {
                    ServerFixture.click(menu, (awg) button);
                }
            }
            show(mc.currentScreen);
            opened.add(mc.currentScreen.getClass().getSimpleName());
        }
        assertEquals("[EduAdminGuiUserSettings, EduAdminGuiWorld, EduAdminGuiGeneral, EduAdminGuiUsers, EduAdminGuiAssignment, EduAdminGuiGive, EduAdminGuiTeleportStations, EduAdminGuiBuildTools]", opened.toString());
    }

    @Test
    void assignmentIsSetForTheStudentsAndUsersWhoJoinLater() {
        EduAdminGuiAssignment screen = (EduAdminGuiAssignment) show(new EduAdminGuiAssignment());
        for (char typed : "Build a house".toCharArray()) {
            screen.a(typed, 0);
        }
        screen.a((awg) screen.guiButtons.get(0));
        exchange(teacher);
        assertEquals("Build a house", EduServerSettings.getS().settingsWorldHandler.getAssignmentTitle());
        // The title is blanked first, so only the assignment sent to the late user's join can set
        // it again.
        EduClientSettings.getS().serverSettings.announcementTitle = "";
        fixture.join("Late", false).chat();
        assertEquals("Build a house", EduClientSettings.getS().serverSettings.getAnnouncementTitle());
        screen.a((awg) screen.guiButtons.get(1));
        exchange(teacher);
        student.chat();
        assertEquals("", EduClientSettings.getS().serverSettings.getAnnouncementTitle());
    }

    /**
     * Button id 4 saves the page text under the block's key 1.2.3, and the server answers by
     * opening a new dialog screen; the next page's key 1.2.3_1 is still empty.
     */
    @Test
    void dialogMessagePageIsSavedAndTheNextPageComesBack() {
        EduDialogMessageGui screen = (EduDialogMessageGui) show(new EduDialogMessageGui("Page one", "1.2.3", 0, 1, true));
        for (Object button : screen.buttons) {
            if (((GuiButtonBase) button).id == 4) {
                screen.actionPerformed((GuiButton) button);
            }
        }
        exchange(teacher);
        assertTrue(Datahandler.iniGet(EduServerSettings.getS().pathMapNoteLocationsFile, "1.2.3").contains("Page one"));
        assertTrue(mc.currentScreen instanceof EduDialogMessageGui && mc.currentScreen != screen);
        assertEquals("", Datahandler.iniGetAlternative(EduServerSettings.getS().pathMapNoteLocationsFile, "1.2.3_1"));
    }

    /**
     * A click on the dialog opens its settings; button 5 stores 5.63.5_wiki as true, and both
     * buttons 3 and 5 show the enabled texture. Acting as a student, the dialog's button 4 is
     * enabled while wiki is true and disabled once it is false.
     */
    @Test
    void dialogSettingsAreStoredPerBlockAndTheWikiFlagLetsStudentsGoOn() {
        String notes = EduServerSettings.getS().pathMapNoteLocationsFile;
        Datahandler.iniSet(notes, "5.63.5", "One page");
        Datahandler.iniSet(notes, "5.63.5_direction", "4");
        show(new EduDialogMessageGui("One page", "5.63.5", 0, 1, false)).handleMouseInput(296, 185);
        exchange(teacher);
        EduDialogMessageGuiSettings settings = (EduDialogMessageGuiSettings) show(mc.currentScreen);
        ServerFixture.click(settings, (awg) settings.guiButtons.get(5));
        exchange(teacher);
        settings = (EduDialogMessageGuiSettings) show(mc.currentScreen);
        assertEquals("true", Datahandler.iniGet(notes, "5.63.5_wiki"));
        assertEquals("/gui/EduAdminMenuButtonEnabled.png", ((EduGuiButton) settings.guiButtons.get(3)).buttonTextureFile);
        assertEquals("/gui/EduAdminMenuButtonEnabled.png", ((EduGuiButton) settings.guiButtons.get(5)).buttonTextureFile);
        EduClientSettings.getS().isAdmin = false;
        show(new EduDialogMessageGuiSettings("5.63.5"));
        teacher.send(new EduPacketDialogMessage("5.63.5", 0, false));
        teacher.chat();
        assertTrue(((GuiButtonBase) ((EduDialogMessageGui) show(mc.currentScreen)).buttons.get(4)).enabled);
        Datahandler.iniSet(notes, "5.63.5_wiki", "false");
        teacher.send(new EduPacketDialogMessage("5.63.5", 0, true));
        teacher.chat();
        assertFalse(((GuiButtonBase) ((EduDialogMessageGui) show(mc.currentScreen)).buttons.get(4)).enabled);
    }

    /**
     * "5.63" has only two parts, so no block is named: the click sends nothing, the screen stays
     * and no chat arrives.
     */
    @Test
    void dialogSettingsOfALocationThatIsNoBlockSendNothing() {
        EduDialogMessageGuiSettings settings = (EduDialogMessageGuiSettings) show(new EduDialogMessageGuiSettings("5.63"));
        ServerFixture.click(settings, (awg) settings.guiButtons.get(0));
        exchange(teacher);
        assertTrue(mc.currentScreen == settings && teacher.chat().isEmpty());
    }

    /**
     * The teacher first allows student teleports, then the hooks are restarted on a Minecraft
     * built on the student's view, with isAdmin off.
     */
    @Test
    void studentAllowedByTheTeacherTeleportsToSpawnFromTheStudentScreen() {
        teacher.send(new unnamed.cw("/educommand studentsCanTeleport"));
        mc = new Minecraft(student.view);
        EduClientHooks.getS().init(mc);
        EduClientSettings.getS().isAdmin = false;
        student.chat();
        student.player.a.teleport(40.0D, 80.0D, 40.0D, 0.0F, 0.0F);
        show(new EduStudentGuiAssignment()).handleMouseInput(134, 151);
        exchange(student);
        assertNull(mc.currentScreen);
        unnamed.t spawn = fixture.server.getWorldManager(0).I();
        // The casts truncate the student's position so it compares with the spawn's whole numbers;
        // the screen is expected to have closed.
        assertEquals(spawn.a + "," + spawn.b + "," + spawn.c, (int) student.player.u + "," + (int) student.player.v + "," + (int) student.player.w);
    }

    /**
     * Building the users screen with true asks the server for the users' states; the reply has to
     * arrive before the click on the student's freeze button can act.
     */
    @Test
    void usersScreenGetsTheStatesFromTheServerAndItsButtonFreezesTheStudent() {
        mc.a(new EduAdminGuiUsers(true));
        exchange(teacher);
        show(mc.currentScreen).handleMouseInput(210, 105);
        teacher.player.a.tick();
        assertTrue(student.player.playerabilities.isFreezed);
    }

    /**
     * Button 2 freezes the students but not the teacher and the client's settings show it; the
     * screen is rebuilt as a new instance. Button 1 then mutes, so a student's line reaches no
     * one.
     */
    @Test
    void usersTabFreezesAndMutesAllStudentsAndShowsTheirStatesAgain() {
        mc.a(new EduAdminGuiUsers(true));
        exchange(teacher);
        axr users = show(mc.currentScreen);
        ServerFixture.click(users, (awg) users.getButtonList().get(2));
        exchange(teacher);
        assertTrue(student.player.playerabilities.isFreezed && !teacher.player.playerabilities.isFreezed);
        assertTrue(EduClientSettings.getS().serverSettings.getStudentsFreezed());
        assertTrue(mc.currentScreen instanceof EduAdminGuiUsers && mc.currentScreen != users);
        users = show(mc.currentScreen);
        ServerFixture.click(users, (awg) users.getButtonList().get(1));
        exchange(teacher);
        student.send(new unnamed.cw("hello"));
        assertTrue(EduClientSettings.getS().serverSettings.getStudentsMuted() && teacher.chat().isEmpty());
        assertTrue(mc.currentScreen != users);
    }

    /**
     * The first click selects the listed student; TeleportToMe then brings it to the teacher's u
     * of 7.0.
     */
    @Test
    void userTeleportTabBringsTheSelectedStudentToTheTeacher() {
        teacher.player.a.teleport(7.0D, 70.0D, 7.0D, 0.0F, 0.0F);
        axr screen = show(new EduAdminGuiUserTeleport());
        screen.handleMouseInput(50, 105);
        show(screen);
        ServerFixture.click(screen, button(screen.getButtonList(), "MinecraftEdu.EduUserControlGuiMain.TeleportToMe"));
        exchange(teacher);
        assertEquals(7.0D, student.player.u);
    }

    /**
     * A station stored as "12.70.-30" with the name Home.1 reaches the screen from the server;
     * clicking it puts the teacher at w -30.
     */
    @Test
    void teleportStationsComeFromTheServerAndTheirButtonTeleports() {
        Datahandler.iniSet(EduServerSettings.getS().pathMapTeleportLocationsFile, "12.70.-30", "Home.1");
        show(new EduAdminGuiTeleportStations(true));
        exchange(teacher);
        show(mc.currentScreen).handleMouseInput(50, 90);
        teacher.player.a.tick();
        assertEquals(-30.0D, teacher.player.w);
    }

    /**
     * With the English translations loaded, typing "dia" leaves one entry, Diamond; dropDownList
     * is private and is read by reflection.
     */
    @Test
    void giveTabListsTheItemsWhoseTranslatedNameStartsWithTheTypedText() throws Exception {
        try (java.io.FileReader lang = new java.io.FileReader("translations/en_US.lang")) {
            unnamed.bp.a().entries.load(lang);
        }
        axr give = show(new EduAdminGuiGive());
        for (char typed : "dia".toCharArray()) {
            give.handleKeyboardInput(typed, 0);
        }
        give.updateScreen();
        java.lang.reflect.Field dropDown = EduAdminGuiGive.class.getDeclaredField("dropDownList");
        dropDown.setAccessible(true);
        List entries = (List) dropDown.get(give);
        assertEquals("Diamond", ((EduDropDownItem) entries.get(0)).eduguibutton.e);
        assertEquals(1, entries.size());
        assertFalse(((awg) give.getButtonList().get(0)).g);
    }

    /**
     * The yes answer is read once: the getter resets it, so a second read gives false.
     */
    @Test
    void areYouSureRecordsTheYesAnswerOnce() {
        EduGuiAreYouSure screen = (EduGuiAreYouSure) show(new EduGuiAreYouSure(EduGuiAreYouSure.TYPE_LARGE_FILL));
        ServerFixture.click(screen, button(screen.getButtonList(), "Yes"));
        assertTrue(EduGuiAreYouSure.getIsSureAndReset());
        assertFalse(EduGuiAreYouSure.getIsSureAndReset());
    }

    /**
     * After clicking button 1, a key already bound to menu binding 2 is refused and the next key,
     * 30, is taken for binding 1.
     */
    @Test
    void keyBindingSettingsTakeTheNextKeyUnlessAnotherMenuHasIt() {
        axr screen = show(new EduSettingsGuiMenuKeyBindings(null, mc.z));
        ServerFixture.click(screen, (awg) screen.getButtonList().get(1));
        screen.handleKeyboardInput((char) 0, mc.z.eduMenuKeyBindings[2].d);
        screen.handleKeyboardInput((char) 0, 30);
        assertEquals(30, mc.z.eduMenuKeyBindings[1].d);
    }

    /**
     * Two toggles switch free fly on and then off again on the server, each handled after one
     * tick.
     */
    @Test
    void buildModeToggleSwitchesFreeFlyOnTheServer() {
        EduAdminGuiBuildTools.commandToggleBuildMode(teacher.view, mc);
        teacher.player.a.tick();
        assertTrue(teacher.player.playerabilities.isInFreeFly && EduClientSettings.getS().clientBuildSettings.isPlayerBuildMode());
        EduAdminGuiBuildTools.commandToggleBuildMode(teacher.view, mc);
        teacher.player.a.tick();
        assertFalse(teacher.player.playerabilities.isInFreeFly);
    }

    /**
     * With the server's gamemode at 0, choosing EDU turns the teacher's c.d() false and CREATIVE
     * turns it true, with the same settings screen still current. With the client's copy of
     * gamemode at 0, button 1 answers in chat with OwnCreativeDisabled.
     */
    @Test
    void ownGameTypeReachesTheServerWithoutOpeningTheUsersScreen() {
        Datahandler.iniSet(fixture.server.getFile("server.properties").getPath(), "gamemode", "0");
        axr screen = show(new EduAdminGuiUserSettings());
        EduClientWrapper.getS().setCurrentGametype(unnamed.GameType.EDU);
        exchange(teacher);
        assertFalse(teacher.player.c.d());
        EduClientWrapper.getS().setCurrentGametype(unnamed.GameType.CREATIVE);
        exchange(teacher);
        assertTrue(teacher.player.c.d() && mc.currentScreen == screen);
        EduClientSettings.getS().serverSettings.gamemode = 0;
        ServerFixture.click(screen, (awg) screen.getButtonList().get(1));
        assertEquals("\u00A72MinecraftEdu.EduAdminGuiUserSettings.OwnCreativeDisabled", teacher.chat().get(teacher.chat().size() - 1));
    }

    /**
     * The label starts at creative from the fixture's gamemode=1 and shows adventure after button
     * 0's command comes back; button 2 sets other dimensions to true in the map's edu settings.
     */
    @Test
    void worldTabLabelsTheGameModeFromTheServerAndItsButtonsSendTheirCommands() {
        teacher.chat();
        EduAdminGuiWorld world = (EduAdminGuiWorld) show(new EduAdminGuiWorld());
        assertEquals("MinecraftEdu.EduAdminGuiGeneral.Gamemode gamemode.creative", ((awg) world.getButtonList().get(0)).e);
        ServerFixture.click(world, (awg) world.getButtonList().get(0));
        exchange(teacher);
        show(world);
        assertEquals("MinecraftEdu.EduAdminGuiGeneral.Gamemode gamemode.adventure", ((awg) world.getButtonList().get(0)).e);
        ServerFixture.click(world, (awg) world.getButtonList().get(2));
        exchange(teacher);
        assertTrue(EduServerSettings.getS().settingsWorldHandler.getGameAllowOtherDimensions());
    }

    /**
     * The station's coordinates and name arrive as one text; one server tick stores the name under
     * 1.2.3.
     */
    @Test
    void clientStartSendsANewStation() {
        EduClientStart.input(mc, teacher.player, "station", "1.2.3 School.1");
        teacher.player.a.tick();
        assertEquals("School.1", Datahandler.iniGet(EduServerSettings.getS().pathMapTeleportLocationsFile, "1.2.3"));
    }
}
