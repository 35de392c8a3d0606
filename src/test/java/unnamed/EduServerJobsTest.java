/*
 * Each test starts a server on its own temporary folder with an op teacher and a plain student,
 * then drives it the way a client would. A test sends packets through a client's view, ticks that
 * player's handler and checks the world's blocks, the player's fields, the chat lines and the
 * files that the EduServerSettings singleton points at. Player and world state is set directly in
 * the fields to reach a case quickly, and settings files are edited with Datahandler before the
 * command that reads them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import veltavel.RuntimeSettings;
import veltavel.global.tools.Datahandler;
import veltavel.packets.EduPacketQuizMessage;
import veltavel.server.EduServerSettings;

class EduServerJobsTest {

    /**
     * JUnit creates a fresh folder for each test, so the world, server.properties and every edu
     * file begin empty.
     */
    @TempDir
    File dir;
    ServerFixture fixture;
    ServerFixture.Client teacher;
    ServerFixture.Client student;
    iz world;

    /**
     * join with true adds the name as op before login; the student gets no op, so every op check
     * goes the other way for the two clients.
     */
    @BeforeEach
    void start() throws Exception {
        fixture = new ServerFixture(dir);
        teacher = fixture.join("Teacher", true);
        student = fixture.join("Student", false);
        world = fixture.server.getWorldManager(0);
    }

    /**
     * Reads the whole file in the platform's default charset, which is enough for the short ASCII
     * values checked here.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()));
    }

    /**
     * The status file reads 0 after the worlds load and 2 after a stop, as the hooks set them; a
     * second server on the same folder writes 0 over the 2.
     */
    @Test
    void statusFollowsTheServerAndTheWorldHoldsTheEduFormat() throws Exception {
        assertEquals("0", read(EduServerSettings.getS().pathServerStatusFile));
        assertEquals("0.2", Datahandler.iniGet(EduServerSettings.getS().pathMapEduSettings, "edu-world-format"));
        fixture.server.stopServer();
        assertEquals("2", read(EduServerSettings.getS().pathServerStatusFile));
        new ServerFixture(dir);
        assertEquals("0", read(EduServerSettings.getS().pathServerStatusFile));
    }

    /**
     * The tick loop runs on its own thread and is polled until the student's chat holds the tip;
     * requestStop and join end the loop before counting, so a second copy sent late in the loop
     * would still be counted.
     */
    @Test
    void tickLoopSendsTheTipOnceInItsWindow() throws Exception {
        bp.a().entries.setProperty("EduServer.Tip.1", "Tip one");
        world.b(1L);
        Thread loop = new Thread(fixture.server);
        loop.start();
        // At most 100 waits of 20 ms, about two seconds, before the loop is stopped anyway.
        for (int i = 0; i < 100 && !student.chat().contains("Tip one"); i++) {
            Thread.sleep(20L);
        }
        fixture.server.requestStop();
        loop.join();
        assertEquals(1, student.chat().stream().filter("Tip one"::equals).count());
        assertTrue(EduServerSettings.edumsghandler.longTimeTipDisplayed);
    }

    /**
     * The flying hook sends a frozen player back when the packet's a or c differs from the last x
     * or z, so the student's u stays 0.0; the teacher is not frozen and the same packet moves it
     * to 5.0.
     */
    @Test
    void frozenStudentIsPutBackWhileOthersMove() {
        student.player.playerabilities.isFreezed = true;
        student.send(new ee(5, 64, 5, 65.62, 0, 0, true, true, false));
        assertEquals(0.0D, student.player.u);
        teacher.send(new ee(5, 64, 5, 65.62, 0, 0, true, true, false));
        assertEquals(5.0D, teacher.player.u);
    }

    /**
     * The teacher is op, so the dig stands and is logged; the student is not op and the digged
     * spot fails checkIfCanPlaceHere, so postHandleBlockDig puts the block back and returns before
     * anything for the student reaches the log.
     */
    @Test
    void diggingIsLoggedAndStudentsOutsideBuildAreasGetTheBlockBack() throws Exception {
        world.f(1, 1, 1, apa.blockFoundation.cz, 0, 3);
        world.f(2, 1, 1, 1, 0, 3);
        teacher.send(new el(0, 1, 1, 1, 1));
        assertEquals(0, world.a(1, 1, 1));
        assertTrue(read(EduServerSettings.getS().pathActionLogFile).contains(";Teacher;3722;1;1;1;removed;0"));
        student.send(new el(0, 2, 1, 1, 1));
        assertEquals(1, world.a(2, 1, 1));
        assertFalse(read(EduServerSettings.getS().pathActionLogFile).contains(";Student;"));
    }

    /**
     * With item 271 in the teacher's first slot, the dig packet leaves the block in place and the
     * chat gets the selection line with the clicked coordinates instead.
     */
    @Test
    void wandClickSelectsAWorldEditCornerInsteadOfDigging() {
        world.f(1, 2, 3, 1, 0, 3);
        teacher.player.bK.a[0] = new wm(271, 1, 0);
        teacher.send(new el(0, 1, 2, 3, 1));
        assertEquals(1, world.a(1, 2, 3));
        assertTrue(teacher.chat().contains("clientWEselection 1 2 3 - - -"));
    }

    /**
     * Each send names the clicked block; the result is read one block above it, at y 11. Against
     * block 1 the student is refused with CannotPlace; against the foundation block the stone goes
     * in; once isBuildModeAllowed is set, block 1 no longer stops it.
     */
    @Test
    void studentsBuildOnlyAgainstAllowedBlocks() {
        world.f(0, 10, 0, 1, 0, 3);
        world.f(5, 10, 0, apa.blockFoundation.cz, 0, 3);
        student.player.bK.a[0] = new wm(1, 64, 0);
        student.send(new fr(0, 10, 0, 1, student.player.bK.h(), 0, 0, 0));
        assertEquals(0, world.a(0, 11, 0));
        assertTrue(student.chat().contains("NetServerHandler.CannotPlace"));
        student.send(new fr(5, 10, 0, 1, student.player.bK.h(), 0, 0, 0));
        assertEquals(1, world.a(5, 11, 0));
        student.player.playerabilities.isBuildModeAllowed = true;
        student.send(new fr(0, 10, 0, 1, student.player.bK.h(), 0, 0, 0));
        assertEquals(1, world.a(0, 11, 0));
    }

    /**
     * The first placement with fill on only marks a corner; the second fills between the two.
     */
    @Test
    void fillToolFillsTheAreaBetweenTwoCornersAndKeepsItForUndo() {
        teacher.player.playerabilities.fillEnabled = true;
        teacher.player.bK.a[0] = new wm(1, 64, 0);
        teacher.send(new fr(0, 20, 0, 1, teacher.player.bK.h(), 0, 0, 0));
        assertTrue(teacher.chat().contains("NetServerHandler.FirstFillBlockSelected"));
        teacher.send(new fr(2, 20, 2, 1, teacher.player.bK.h(), 0, 0, 0));
        assertEquals(1, world.a(1, 21, 1));
        // Corners 0,0 and 2,2 span 3 by 3 in x and z on the one layer at y 21, giving 9 blocks in
        // a single undo step.
        assertEquals(9, teacher.player.playerabilities.undoFillList.steps.get(0).getBlockList().size());
        teacher.player.bK.a[0] = new wm(apa.blockTeleport.cz, 1, 0);
        teacher.send(new fr(0, 30, 0, 1, teacher.player.bK.h(), 0, 0, 0));
        assertTrue(teacher.chat().contains("NetServerHandler.CannotFillWithThisBlock"));
    }

    /**
     * digBlocksAmount 2 runs the hook's loop once (count 1 is below 2), so one block beyond the
     * dug one goes. The face sent is 1, 1 ^ 1 is 0, and the step from y 3 lands on y 2, as the
     * assertion expects, while y 1 stays; undodig then restores both from the one container.
     */
    @Test
    void digAmountDigsARowAwayFromTheDugFaceAndUndoDigPutsItBack() {
        for (int y = 1; y <= 3; y++) {
            world.f(1, y, 1, 1, 0, 3);
        }
        teacher.send(new cw("/edubuild digamount 2"));
        teacher.send(new el(0, 1, 3, 1, 1));
        // Joining the three ids into one string shows every block in a failure message.
        assertEquals("0 0 1", world.a(1, 3, 1) + " " + world.a(1, 2, 1) + " " + world.a(1, 1, 1));
        teacher.send(new cw("/edubuild undodig"));
        assertEquals("1 1 1", world.a(1, 3, 1) + " " + world.a(1, 2, 1) + " " + world.a(1, 1, 1));
    }

    @Test
    void spectatingPlayerIsInvisibleUntilTurnedOff() {
        teacher.send(new cw("/eduuser spectate true"));
        assertTrue(teacher.player.invisible && teacher.player.playerabilities.isSpectating);
        teacher.send(new cw("/eduuser spectate false"));
        assertFalse(teacher.player.invisible);
    }

    /**
     * A second op user logs in on its own link, and an anonymous bdl over the client end records
     * each packet passed to its a method. After the command is handled and link[0].b() runs, the
     * last recorded packet must be an eg carrying the player's own 3.0 and 4.0.
     */
    @Test
    void refreshSendsThePlayerItsOwnPosition() {
        final java.util.List<ei> received = new java.util.ArrayList<ei>();
        cg[] link = cg.pair();
        fixture.server.getConfigManager().addOp("Other");
        jc player = fixture.server.getConfigManager().login("Other", link[1]);
        new bdl(link[0]) {
            public void a(eg packet) {
                received.add(packet);
            }
        };
        player.a(3.0D, 70.0D, 4.0D, 0.0F, 0.0F);
        link[0].a(new cw("/eduuser refresh"));
        player.a.tick();
        link[0].b();
        eg position = (eg) received.get(received.size() - 1);
        assertEquals("3.0 4.0", position.x + " " + position.z);
    }

    /**
     * A muted student's line reaches no one, the teacher included; after unmuting, the teacher
     * gets it with the name and a format code in front.
     */
    @Test
    void mutedStudentsChatReachesNobody() {
        student.player.playerabilities.isMuted = true;
        student.send(new cw("hello"));
        assertTrue(teacher.chat().isEmpty());
        student.player.playerabilities.isMuted = false;
        student.send(new cw("hello"));
        assertEquals("<Student> \u00a7fhello", teacher.chat().get(0));
    }

    /**
     * /stop and buildfill from a student give no answer and no effect, while /seed passes the
     * filter. isBuildModeAllowed lets buildfill through, and listing /tp under student-commands in
     * the map's edu settings lets a student teleport itself to the teacher's 7.0.
     */
    @Test
    void studentCommandsPassTheFilterOnlyWhenAllowed() {
        student.send(new cw("/stop"));
        student.send(new cw("/edubuild buildfill true"));
        assertTrue(student.chat().isEmpty() && !student.player.playerabilities.fillEnabled);
        student.send(new cw("/seed"));
        assertTrue(student.chat().get(0).startsWith("Seed: "));
        student.player.playerabilities.isBuildModeAllowed = true;
        student.send(new cw("/edubuild buildfill true"));
        assertTrue(student.player.playerabilities.fillEnabled);
        Datahandler.iniSet(EduServerSettings.getS().pathMapEduSettings, "student-commands", "/tp");
        teacher.player.a.teleport(7.0D, 64.0D, 7.0D, 0.0F, 0.0F);
        student.send(new cw("/tp Student Teacher"));
        assertEquals(7.0D, student.player.u);
    }

    /**
     * The server's gamemode in server.properties is changed to 0 before the command, so turning
     * creative off must follow the file's current value rather than the fixture's 1.
     */
    @Test
    void creativeTurnedOffReturnsTheStudentToTheServersGameMode() {
        Datahandler.iniSet(fixture.server.getFile("server.properties").getPath(), "gamemode", "0");
        teacher.send(new cw("/eduuser togglecreative Student false"));
        assertFalse(student.player.c.d());
    }

    @Test
    void teacherUndoesPlacing() {
        world.f(0, 10, 0, 1, 0, 3);
        teacher.player.bK.a[0] = new wm(1, 64, 0);
        teacher.send(new fr(0, 10, 0, 1, teacher.player.bK.h(), 0, 0, 0));
        teacher.send(new cw("/edubuild undoplace"));
        assertEquals(0, world.a(0, 11, 0));
    }

    /**
     * Stone sits at y 70 above a student at y 20; the first request changes nothing, and after
     * studentsCanUnstuck the student stands at 71, one above that block.
     */
    @Test
    void studentsGoBackToTheSurfaceOnceTheTeacherAllowsIt() {
        world.f(3, 70, 3, 1, 0, 3);
        student.player.a.teleport(3.5D, 20.0D, 3.5D, 0.0F, 0.0F);
        student.send(new cw("/eduteleport TeleportMeBackToSurface"));
        assertEquals(20.0D, student.player.v);
        teacher.send(new cw("/educommand studentsCanUnstuck"));
        student.send(new cw("/eduteleport TeleportMeBackToSurface"));
        assertEquals(71.0D, student.player.v);
    }

    /**
     * EduServerSignHelper joins the four lines with ";n;" under the key "1.1.1" and stores the
     * size under "1.1.1_big"; the sign's own a array gets the text as well.
     */
    @Test
    void editedSignIsStoredWithItsSize() {
        world.f(1, 1, 1, 63, 0, 3);
        teacher.send(new fj(1, 1, 1, new String[] {"a", "b", "c", "d"}, true));
        assertEquals("a;n;b;n;c;n;d", Datahandler.iniGet(EduServerSettings.getS().pathMapSignsFile, "1.1.1"));
        assertEquals("true", Datahandler.iniGet(EduServerSettings.getS().pathMapSignsFile, "1.1.1_big"));
        assertEquals("b", ((aqm) world.r(1, 1, 1)).a[1]);
    }

    /**
     * With mp on, pvp, animals and other dimensions come from the map's edu settings and online
     * mode from server.properties, which counts only the exact text true. With mp off, pvp and
     * online mode read false while other dimensions still read true.
     */
    @Test
    void mpReadsTheEduSettingsAndOtherwiseTheServerFields() {
        String settings = EduServerSettings.getS().pathMapEduSettings;
        Datahandler.iniSet(settings, "game-pvp-enabled", "true");
        Datahandler.iniSet(settings, "world-animals-enabled", "false");
        Datahandler.iniSet(settings, "game-allow-other-dimensions", "true");
        Datahandler.iniSet(fixture.server.getFile("server.properties").getPath(), "online-mode", "true");
        assertTrue(fixture.server.isPvpEnabled() && fixture.server.isOnlineMode() && fixture.server.areOtherDimensionsAllowed());
        assertFalse(fixture.server.canSpawnAnimals());
        RuntimeSettings.mp = false;
        assertFalse(fixture.server.isPvpEnabled() || fixture.server.isOnlineMode());
        assertTrue(fixture.server.areOtherDimensionsAllowed());
    }

    /**
     * The answer names the student in questionText, question 7 in questionID, whether it was right
     * in questionAnswer1 and the block in location as x.y.z.
     */
    @Test
    void quizAnswerIsLoggedRightOrWrongAndSetsTheBlock() throws Exception {
        EduPacketQuizMessage answer = new EduPacketQuizMessage();
        answer.questionTitle = "-1";
        answer.questionText = "Student";
        answer.questionID = "7";
        answer.questionAnswer1 = "true";
        answer.location = "1.2.3";
        world.f(1, 2, 3, 145, 0, 3);
        student.send(answer);
        // A right answer changes the block's h value at the location to 8.
        assertEquals(8, world.h(1, 2, 3));
        answer.questionAnswer1 = "false";
        student.send(answer);
        String log = read(EduServerSettings.getS().pathActionLogFile);
        // Each answer leaves one log line, of the form ";Student;7|;1;2;3;quizRight;0" or the same
        // with quizWrong.
        assertTrue(log.contains(";Student;7|;1;2;3;quizRight;0") && log.contains(";Student;7|;1;2;3;quizWrong;0"));
    }
}
