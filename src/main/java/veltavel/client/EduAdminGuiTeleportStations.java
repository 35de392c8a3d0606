/*
 * Lists teleport stations as pages of four buttons and sends a teleport command for the one
 * clicked. Station data comes from one string in EduClientTemp, split into "||"-separated entries
 * read as "x.y.z=name.dimension". Up and down selector buttons move a four-entry window
 * (startPoint, stopPoint) over the station buttons. Rendering draws only that window and sets each
 * selector's g flag from the window's position, and tab buttons from the superclass are checked
 * first on mouse clicks.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.awg;
import unnamed.axr;
import unnamed.baq;
import unnamed.bp;

public class EduAdminGuiTeleportStations extends EduAdminGui {

    /**
     * With requestRefresh true, sends "/eduteleportblock sendMeTeleportPacket true" when both
     * getMC() and its g are present. A_ builds instances with false, so re-init does not resend.
     */
    public EduAdminGuiTeleportStations(boolean requestRefresh) {
        super();
        if (requestRefresh) {
            if (EduClientHooks.getS().getMC() != null) {
                if (EduClientHooks.getS().getMC().g != null) {
                    EduClientHooks.getS().getMC().g.d("/eduteleportblock sendMeTeleportPacket true");
                }
            }
        }
        // The window is half-open: entries startPoint to stopPoint - 1, four at a time.
        startPoint = 0;
        stopPoint = 4;
    }

    @Override
    public void A_() {
        // The stored tab is a new instance whose window starts at 0 to 4 again.
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiTeleportStations(false);
        currentTabName = tr.a("MinecraftEdu.EduTeleportTabGui.TabTeleports");
        EduClientSettings.getS().eduGuiVisible = true;
        Keyboard.enableRepeatEvents(true);
        this.i.clear();
        textFieldList.clear();
        stationButtons.clear();
        groupSelectorList.clear();
        int buttonX = g / 2 - 40;
        int buttonY = h / 2;

        //TELEPORT LOCATIONS
        // Reads the station string cached in EduClientTemp as it stands at init.
        teleportLocations = EduClientTemp.getS().teleportlocations;
        try {
            // Failures are swallowed, leaving the previous array contents in place.
            teleportLocationsArray = teleportLocations.split("\\|\\|");
        } catch (Exception ex) {
        }
        // Any entry lacking an '=' makes the parse throw and clears areThereTeleports, which
        // switches rendering to the "no teleports" message.
        areThereTeleports = true;
        try {
            for (int i = 0; i < teleportLocationsArray.length; i++) {
                String[] entryParts = teleportLocationsArray[i].split("\\=");
                nameParts = entryParts[1].split("\\.");
                // Example: entry "12.70.-30=Home.1" gives entryParts[1] "Home.1", so the name is "Home".
                teleportNamesArray[i] = nameParts[0];
            }
        } catch (Exception ex) {
            areThereTeleports = false;
        }
        // Selector 2 (v) pages forward and selector 3 (^) pages back.
        groupSelectorList.add(new EduGuiButton(2, buttonX + 120, buttonY + 15, 60, 20, "v"));
        groupSelectorList.add(new EduGuiButton(3, buttonX + 120, buttonY - 9, 60, 20, "^"));
        buttonX = g / 2 - 170;
        buttonY = h / 2 - 35;
        // buttonY resets every fourth entry, so each page's buttons occupy the same four rows 25
        // apart.
        for (int k = 0; k < teleportLocationsArray.length; k++) {
            if (k % 4 == 0) {
                buttonY = h / 2 - 35;
            }
            // The button id is the entry index plus 4, which the click handler reverses to find
            // the entry.
            stationButtons.add(new EduGuiButton(k + 4, buttonX, buttonY, 230, 20, teleportNamesArray[k]));
            buttonY += 25;
        }
        for (int o = 0; o < stationButtons.size(); o++) {
            ((EduGuiButton) stationButtons.get(o)).g = false;
        }

        initTabs();
    }

    /**
     * Example with 10 stations: forward moves 0-4 to 4-8, then to 8-12, then stops because 12 < 10
     * fails. Each page change resets every station button's g flag to false.
     */
    @Override
    protected void a(awg guibutton) {
        if (guibutton.f == 2) {
            if (startPoint + 4 < stationButtons.size()) {
                startPoint += 4;
                stopPoint += 4;
                for (int o = 0; o < stationButtons.size(); o++) {
                    ((EduGuiButton) stationButtons.get(o)).g = false;
                }
            } else {
                //No more pages
            }
        } else if (guibutton.f == 3) {
            if (startPoint > 0) {
                startPoint -= 4;
                stopPoint -= 4;
                for (int o = 0; o < stationButtons.size(); o++) {
                    ((EduGuiButton) stationButtons.get(o)).g = false;
                }
            } else {
                //No more pages
            }
        } else if (guibutton.f > 3) {
            // Decodes the clicked entry's coordinates and sends the teleport command, then closes
            // the GUI.
            // Example: "12.70.-30=Home.1" splits on '.' into "12", "70", "-30=Home" and "1". z is
            // the part before '=', which gives -30.
            String[] coordinatesXY = teleportLocationsArray[guibutton.f - 4].split("\\.");
            String[] coordinatesZ = coordinatesXY[2].split("\\=");
            int xCoord = Integer.parseInt(coordinatesXY[0]);
            int yCoord = Integer.parseInt(coordinatesXY[1]);
            int zCoord = Integer.parseInt(coordinatesZ[0]);
            // y is raised by 2 before sending, so the example sends y 72.
            yCoord += 2;

            // Stays "0" when the entry has no fourth '.'-separated piece.
            String dimension = "0";
            try {
                dimension = coordinatesXY[3];
            } catch (Exception ex) {
            }

            String cmdStart = "/eduteleportblock TeleportMeToStation";
            // The example entry sends "/eduteleportblock TeleportMeToStation 12 72 -30 1".
            f.g.d(cmdStart + " " + xCoord + " " + yCoord + " " + zCoord + " " + dimension);
            EduClientSettings.getS().eduGuiVisible = false;
            f.a((axr) null);
            f.h();
        }
    }

    /**
     * Superclass handling runs first. For mouseButton == 0, a hit tab button then plays "random.click", goes
     * to actionPerformedTab, and returns before the selectors and stations are tested.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        super.a(mouseX, mouseY ,mouseButton);
        
        if (mouseButton==0) {
            for (int l = 0; l < tabList.size(); l++) {

                awg guibutton = (awg) tabList.get(l);
                if (guibutton.c(f, mouseX, mouseY)) {
                    a_2 = guibutton;
                    f.B.a("random.click", 1.0F, 1.0F);
                    actionPerformedTab(guibutton);
                    return;
                }
            }
        }

        // Selectors and station buttons are hit-tested by hand and passed to the button handler,
        // on a left click only.
        if (mouseButton != 0) {
            return;
        }
        if (((EduGuiButton) groupSelectorList.get(0)).c(f, mouseX, mouseY)) {
            f.B.a("random.click", 1.0F, 1.0F);
            a((awg) groupSelectorList.get(0));
        }
        if (((EduGuiButton) groupSelectorList.get(1)).c(f, mouseX, mouseY)) {
            f.B.a("random.click", 1.0F, 1.0F);
            a((awg) groupSelectorList.get(1));
        }
        for (int o = 0; o < stationButtons.size(); o++) {
            if (((EduGuiButton) stationButtons.get(o)).c(f, mouseX, mouseY)) {
                f.B.a("random.click", 1.0F, 1.0F);
                a((awg) stationButtons.get(o));
            }
        }

    }

    /**
     * Stores the arguments in m, f, l, g and h, then rebuilds every control through A_.
     */
    @Override
    public void a(Minecraft minecraft, int width, int height) {
        m = new baq(minecraft);
        f = minecraft;
        l = minecraft.q;
        g = width;
        h = height;
        this.i.clear();
        A_();
    }

    @Override
    protected void a(char typedChar, int keyCode) {
        // The stations key binding closes the GUI, and other keys go to the superclass.
        if (keyCode == f.z.keyBindEduGuiStations.d) {
            closeEduGui(f);
            return;
        }
        super.a(typedChar, keyCode);
    }

    @Override
    public void c() {
        super.c();
    }

    /**
     * Draws only the current window and sets g to true on each button it draws.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);
        if (areThereTeleports) {

            // startPoint is borrowed as the loop counter and restored afterwards.
            // Indexes past the list on the last page throw and are skipped.
            int savedStartPoint = startPoint;
            while (startPoint < stopPoint) {
                try {
                    ((EduGuiButton) stationButtons.get(startPoint)).a(this.f, mouseX, mouseY);
                    ((EduGuiButton) stationButtons.get(startPoint)).g = true;
                } catch (Exception ex) {
                }
                startPoint++;
            }
            startPoint = savedStartPoint;
            for (int o = 0; o < groupSelectorList.size(); o++) {
                ((EduGuiButton) groupSelectorList.get(o)).a(this.f, mouseX, mouseY);
            }
            // The up selector's g flag is false only on the first page.
            if (startPoint == 0) {
                ((EduGuiButton) groupSelectorList.get(1)).g = false;
            } else {
                ((EduGuiButton) groupSelectorList.get(1)).g = true;
            }
            // The down selector's g flag is false once stopPoint reaches size..size+3. With 10
            // stations, stopPoint 12 equals 10 + 2.
            for (int value = 0; value < 4; value++) {

                if (stopPoint == stationButtons.size() + value) {
                    ((EduGuiButton) groupSelectorList.get(0)).g = false;
                    return;
                } else {
                    ((EduGuiButton) groupSelectorList.get(0)).g = true;
                }
            }
        } else {
            // With no stations, both selectors' g flags are cleared and an icon is drawn beside
            // the message.
            b(l, tr.a("MinecraftEdu.EduTeleportTabGui.ThereAreNoTeleports"), g / 2 - 110, h / 2, 0xffffff);
            ((EduGuiButton) groupSelectorList.get(0)).g = false;
            ((EduGuiButton) groupSelectorList.get(1)).g = false;
            EduIconFactory.init(this.f, this);
            EduIconFactory.renderIcon(1, g / 2 - 128, h / 2 - 7);
        }
    }

    @Override
    public boolean f() {
        return false;
    }
    /**
     * Fixed capacity of 1000, with entries beyond the parsed count left null.
     */
    private String[] teleportLocationsArray = new String[1000];
    private String[] teleportNamesArray = new String[1000];
    private int startPoint;
    private int stopPoint;
    private boolean areThereTeleports = true;
    private String[] nameParts;
    private List textFieldList = new ArrayList();
    private List stationButtons = new ArrayList();
    private List groupSelectorList = new ArrayList();
    private String teleportLocations;
    bp tr = bp.a();
    private boolean requestRefreshFromServer = false;
}
