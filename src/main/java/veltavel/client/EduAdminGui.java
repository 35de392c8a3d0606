/*
 * Base screen for the teacher menu. It draws a widened panel and a close button and, for admin
 * users only, a row of icon tabs, then routes clicks and keys to them. Setup runs through
 * a(Minecraft, int, int), which stores the client and size, lets the subclass build its content in
 * A_() and only then rebuilds the tabs. Each tab's id decides both its x position and the screen
 * that replaces this one when it is clicked. Subclasses fill guiButtons, set currentTabName and
 * handle content clicks by overriding a(awg).
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.axr;
import unnamed.baq;
import unnamed.bge;
import unnamed.bp;
import unnamed.Translator;

public class EduAdminGui extends axr {

    /**
     * Tab buttons; this stays empty for non-admin users, so the tab loops, icons and selection
     * then do nothing.
     */
    protected List tabList = new ArrayList();
    /**
     * Set by subclasses in A_(); it is matched by prefix against tab labels in setTabSelected and
     * drawn after the menu title.
     */
    protected String currentTabName = "";
    /**
     * Content buttons owned by the subclass; a(Minecraft, int, int) clears this before A_()
     * refills it.
     */
    protected List guiButtons = i;
    protected bp tr = bp.a();
    protected Translator translator = Translator.getInstance();
    private EduGuiButton buttonCloseGUI;
    /**
     * Previous group button at index 0 with id 0 and next group button at index 1 with id 1,
     * recreated on every initTabs.
     */
    private List nextPrevButtons = new ArrayList();
    /**
     * Tabs per group; the highest group is tabList.size() / 3 + 1, so 8 tabs give groups 1 to 3.
     */
    private static final int maxGroupTabs = 3;
    /**
     * Drawn by the render pass; a subclass that declares its own field of this name hides this
     * list from its own code.
     */
    protected List textFieldList = new ArrayList();


    public EduAdminGui() {

    }

    /**
     * Rebuilds the close, group and tab buttons from empty lists, so running it again after a
     * resize does not duplicate them; it also marks the menu as visible in the shared client
     * settings.
     */
    public void initTabs() {
        EduClientSettings.getS().eduGuiVisible = true;

        buttonCloseGUI = new EduGuiButton(0, g / 2 + 154, h / 2 - 100, 21, 20, "");
        buttonCloseGUI.buttonTextureFile = "/gui/EduCloseGUIButton.png";
        buttonCloseGUI.setTextureRenderPositions(20, -20);
        buttonCloseGUI.isSelected = false;

        tabList.clear();
        nextPrevButtons.clear();

        nextPrevButtons.add(new EduGuiButton(0, g / 2 - 197, h / 2 - 75, 20, 20, tr.a("")));
        nextPrevButtons.add(new EduGuiButton(1, g / 2 + 173, h / 2 - 76, 20, 20, tr.a("")));

        // The 110 width and the stepped x values below are only starting values:
        // updateTabVisibility later sets every tab to width 22 at an x taken from its id.
        int bSize = 110;
        int nextButtonX = g / 2 - 171;
        int buttonY = h / 2 - 76;

        if (EduClientSettings.getS().isAdmin) { //student does not add any admin tabs

            tabList.add(new EduGuiTabButton(0, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.UserSettings")));
            nextButtonX += 113;
            tabList.add(new EduGuiTabButton(1, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.World")));
            nextButtonX += 113;
            tabList.add(new EduGuiTabButton(2, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.General")));
            nextButtonX += 62;
            tabList.add(new EduGuiTabButton(3, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.PlayerManagement")));
            nextButtonX += 62;
            // List order differs from id order here (id 5 comes before id 4); only the id decides
            // position and target screen.
            tabList.add(new EduGuiTabButton(5, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.Give")));
            nextButtonX += 62;
            tabList.add(new EduGuiTabButton(4, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiAssignment.Assignment")));
            nextButtonX += 62;
            tabList.add(new EduGuiTabButton(6, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.Teleports")));
            nextButtonX += 62;
            tabList.add(new EduGuiTabButton(7, nextButtonX, buttonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGui.BuildMenu")));
        }

        for (EduGuiTabButton button : (List<EduGuiTabButton>) tabList){
            button.alignToLeft = true;
            button.leftPadding = 24;
        }

        updateTabVisibility();
        setTabSelected();
    }

    /**
     * Uses each tab's label e as its hover text at (g / 2, h / 2 - 95), the same spot where the
     * render pass draws the menu title.
     */
    private void updateTabHoverTexts(){
        for (EduGuiTabButton button : (List<EduGuiTabButton>) tabList){
            button.setHoveringText(g / 2, h / 2 - 95, button.e, 0xffffff);
        }
    }

    /**
     * With 8 tabs, 8 / 3 = 2, so the previous button's h is cleared at group 1 or below and the
     * next button's h is cleared once the group passes 2.
     */
    private void updateNextPrevButtonStates(){
        if (EduClientSettings.getS().currentAdminMenuGroup <= 1){
            ((EduGuiButton)nextPrevButtons.get(0)).h = false;
        }
        else{
            ((EduGuiButton)nextPrevButtons.get(0)).h = true;
        }

        if (EduClientSettings.getS().currentAdminMenuGroup > tabList.size() / maxGroupTabs){
            ((EduGuiButton)nextPrevButtons.get(1)).h = false;
        }
        else{
            ((EduGuiButton)nextPrevButtons.get(1)).h = true;
        }
    }

     /**
      * Shows every tab in one row with its text hidden, because the render pass draws an icon over
      * each tab; both group buttons get h cleared.
      */
     private void updateTabVisibility(){
        for (EduGuiTabButton tabButton : (List<EduGuiTabButton>) tabList){
            tabButton.h = true;
            tabButton.renderText = false;
            // x = g / 2 + 25 * (id + 1) - 133, so id 0 lands at g / 2 - 108 and id 7 at g / 2 +
            // 67, 25 pixels apart, which leaves a 3-pixel gap between 22-wide tabs.
            tabButton.c = g / 2 - (tabButton.f+1)* (-25) - 133;

            tabButton.setWidth(22);
        }

        ((EduGuiButton)nextPrevButtons.get(0)).h = false;
        ((EduGuiButton)nextPrevButtons.get(1)).h = false;

        updateTabHoverTexts();
    }

     /**
      * Moves the group for id 0 (back) or id 1 (forward), kept within 1 to size / 3 + 1. With 8
      * tabs: group 2 back gives 1, group 1 back stays 1, group 2 forward gives 3, and group 3
      * forward stays 3.
      */
     private void actionPerformedTabGroupChanged(awg button) {
         if (((EduClientSettings.getS().currentAdminMenuGroup == 2 || EduClientSettings.getS().currentAdminMenuGroup == 1) && button.f == 0)){
             EduClientSettings.getS().currentAdminMenuGroup = 1;
             updateTabVisibility();
             return;
         }

        if (EduClientSettings.getS().currentAdminMenuGroup > (tabList.size() / maxGroupTabs) && (button.f == 1)){
            EduClientSettings.getS().currentAdminMenuGroup = (tabList.size() / maxGroupTabs) + 1;
            updateTabVisibility();
            return;
        }

        if (button.f == 0){
            EduClientSettings.getS().currentAdminMenuGroup--;
        }
        else if (button.f == 1){
            EduClientSettings.getS().currentAdminMenuGroup++;
        }

        updateTabVisibility();
    }

    /**
     * Only mouse button 0 is handled. Group buttons, then tabs, then the close button are checked,
     * and the first one whose c(f, i, j) passes takes the click and returns. Content buttons are
     * checked last without returning, so every matching one is passed to a(awg).
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0){
            for (int l = 0; l < nextPrevButtons.size(); l++){
                awg guibutton = (awg)nextPrevButtons.get(l);
                if (guibutton.c(f, mouseX, mouseY)) {
                    a_2 = guibutton;
                    f.B.a("random.click", 1.0F, 1.0F);
                    actionPerformedTabGroupChanged(guibutton);
                    return;
                }
            }

            for (int l = 0; l < tabList.size(); l++){
                awg guibutton = (awg)tabList.get(l);
                if (guibutton.c(f, mouseX, mouseY)) {
                    a_2 = guibutton;
                    f.B.a("random.click", 1.0F, 1.0F);
                    actionPerformedTab(guibutton);
                    return;
                }
            }

            if (buttonCloseGUI.c(f, mouseX, mouseY)) {
                a_2 = buttonCloseGUI;
                f.B.a("random.click", 1.0F, 1.0F);
                closeEduGui(f);
                return;
            }

            for (int l = 0; l < guiButtons.size(); l++) {
                EduGuiButton guibutton = (EduGuiButton) guiButtons.get(l);
                if (guibutton.c(f, mouseX, mouseY)) {
                    a_2 = guibutton;
                    f.B.a("random.click", 1.0F, 1.0F);
                    a(guibutton);
                }
            }
        }
    }

    /**
     * A tab is marked selected when currentTabName starts with its label e, so a subclass must set
     * currentTabName to the text its tab shows; any tab whose label is a prefix of that name is
     * marked too.
     */
    public void setTabSelected() {
        for (int i = 0; i < tabList.size(); i++) {
            if (currentTabName.startsWith(((EduGuiTabButton) tabList.get(i)).e)) {
                ((EduGuiTabButton) tabList.get(i)).selected = true;
            } else {
                ((EduGuiTabButton) tabList.get(i)).selected = false;
            }
        }
    }

    /**
     * Stores the client and size in the inherited fields and clears guiButtons before A_().
     * Because A_() runs before initTabs, currentTabName is already set when setTabSelected reads
     * it.
     */
    @Override
    public void a(Minecraft minecraft, int width, int height) {
        m = new baq(minecraft);
        f = minecraft;
        l = minecraft.q;
        tr = bp.a();
        g = width;
        h = height;
        guiButtons.clear();
        A_();
        initTabs();
    }

    /**
     * Every key first goes to the shared bind handler; then key code 1 or the
     * keyBindEduGuiLastAdminMenu key clears eduGuiVisible and calls f.a(null) and f.h().
     */
    @Override
    protected void a(char typedChar, int keyCode) {
        EduClientFunctions.handleEduBindKeyPresses(f, keyCode, false);

        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == f.z.keyBindEduGuiLastAdminMenu.d) {
            EduClientSettings.getS().eduGuiVisible = false;
            f.a((axr) null);
            f.h();
        }
    }


    /**
     * Maps a tab id to the screen passed to f.a, using the ids given in initTabs; ids 3 and 6
     * build their screens with true, and any other id does nothing.
     */
    protected void actionPerformedTab(awg guibutton) {
        if (guibutton.f == 0) {
            f.a(new EduAdminGuiUserSettings());
        } else if (guibutton.f == 1) {
            f.a(new EduAdminGuiWorld());
        } else if (guibutton.f == 2) {
            f.a(new EduAdminGuiGeneral());
        } else if (guibutton.f == 3) {
            f.a(new EduAdminGuiUsers(true));
        } else if (guibutton.f == 4) {
            f.a(new EduAdminGuiAssignment());
        } else if (guibutton.f == 5) {
            f.a(new EduAdminGuiGive());
        } else if (guibutton.f == 6) {
            f.a(new EduAdminGuiTeleportStations(true));
        } else if (guibutton.f == 7) {
            f.a(new EduAdminGuiBuildTools());
        }
    }

    @Override
    public void c() {
        super.c();
    }

    /**
     * Order matters: the background comes first, then content buttons, the close button and text
     * fields, and the tabs and icons last so they sit on top. The title is drawn only while no tab
     * hover text shows, because both use (g / 2, h / 2 - 95).
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        drawGuiBackground(2f);

        for (int k = 0; k < guiButtons.size(); k++) {
            awg guibutton = (awg) guiButtons.get(k);
            guibutton.a(f, mouseX, mouseY);
        }

        buttonCloseGUI.a(f, mouseX, mouseY);

        boolean tabHoverShown = false;
        for (int k = 0; k < tabList.size(); k++) {
            if (((EduGuiTabButton) tabList.get(k)).getIsHoveringTextDisplayed()) {
                tabHoverShown = true;
                break;
            }
        }

        for (EduGuiTextField textfield : (List<EduGuiTextField>)textFieldList){
            textfield.drawTextBox(mouseX, mouseY);
        }

        for (int k = 0; k < tabList.size(); k++) {
            awg guibutton = (awg) tabList.get(k);
            guibutton.a(f, mouseX, mouseY);
        }

        EduIconFactory.init(f, this);

        // This icon sits at the close button's spot, 1 pixel right of and 3 pixels below its
        // corner.
        EduIconFactory.renderIcon(13, g / 2 + 155, h / 2 - 97);

        // admin tab icons
        if (EduClientSettings.getS().isAdmin) {
            // Each icon is 3 pixels right of and below a tab's corner, in id order: g / 2 - 105
            // lies over id 0 at g / 2 - 108, and so on up to g / 2 + 70 over id 7.
            EduIconFactory.renderIcon(2, g / 2 - 156 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(4, g / 2 - 131 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(3, g / 2 - 106 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(7, g / 2 - 81 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(6, g / 2 - 56 + 51, h / 2 - 73);

            EduIconFactory.renderIcon(5, g / 2 - 31 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(8, g / 2 - 6 + 51, h / 2 - 73);
            EduIconFactory.renderIcon(9, g / 2 + 19 + 51, h / 2 - 73);
        }

        if (!tabHoverShown) {
            // Admins see the teacher-menu text, a space and currentTabName; non-admins see a space
            // followed by the tab name.
            a(l, (EduClientSettings.getS().isAdmin ? tr.a("MinecraftEdu.EduAdminGui.TeacherMenu") : "") + " " + currentTabName, g / 2, h / 2 - 95, 0xffffff);
        }
    }

    /**
     * Centres a 255 by 166 region, then draws it at offsets -50, 0 and +50 to widen the panel; the
     * later copies start 5 pixels into the texture, and the last one is 5 pixels narrower. With g
     * = 480, left = 112, so the copies start at 62, 112 and 162 and the panel spans x 62 to 412.
     */
    protected void drawGuiBackground(float partialTicks) {
        int xSize=255;
        int ySize=166;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        f.p.b("/gui/EduAdminMenu.png");
        int left = (g - xSize) / 2;
        int top = (h - ySize) / 2;

        b(left-50, top, 0, 0, xSize, ySize);
        b(left, top, 5, 0, xSize, ySize);
        b(left+50, top, 5, 0, xSize - 5, ySize);


    }

    @Override
    public boolean f() {
        return false;
    }

    /**
     * Draws a full-width strip from y 0 to 12 in colour 0x404040 with the top-bar texture; u runs
     * from 0 to g / partialTicks, and v runs from 32 at the top to h / partialTicks + 32 at the
     * bottom. These are float divisions, so a partialTicks of 0 gives infinite values instead of
     * an exception.
     */
    public void drawTopBar(float partialTicks) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);

        bge tessellator = bge.a;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, f.p.f("/gui/EduGuiTopBar.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        float vOffset = 32.0F;
        tessellator.b();
        tessellator.d(0x404040);
        tessellator.a(0, 12, 0.0D, 0, h / partialTicks + vOffset);
        tessellator.a(g, 12, 0.0D, g / partialTicks, h / partialTicks + vOffset);
        tessellator.a(g, 0, 0.0D, g / partialTicks, vOffset);
        tessellator.a(0, 0, 0.0D, 0, vOffset);
        tessellator.a();
    }

    /**
     * Switches between the enabled and disabled admin-menu textures and returns early when the
     * requested one is already set; buttonTextureFile must be non-null because equals is called on
     * it.
     */
    protected void setButtonState(EduGuiButton button, boolean state) {
        if (state) {
            if (button.buttonTextureFile.equals("/gui/EduAdminMenuButtonEnabled.png")) {
                return;
            } else {
                button.buttonTextureFile = ("/gui/EduAdminMenuButtonEnabled.png");
            }
        } else {
            if (button.buttonTextureFile.equals("/gui/EduAdminMenuButtonDisabled.png")) {
                return;
            } else {
                button.buttonTextureFile = ("/gui/EduAdminMenuButtonDisabled.png");
            }
        }
    }

    /**
     * Takes the label from texts.get(newIndex), with the map keyed by the boxed int index. Values
     * starting with "gamemode" get the gamemode prefix and a HoverGamemode_ key built from the raw
     * value; every other value is treated as a difficulty. An index at or above texts.size()
     * resets to 0.
     */
    protected void setToggleButtonState(EduGuiButton button, HashMap texts, int newIndex) {
        if (newIndex >= texts.size()) {
            newIndex = 0;
        }

        if (button.e.equals(texts.get(newIndex))) {
            return;
        }

        if (((String) texts.get(newIndex)).startsWith("gamemode")) {
            button.e = (tr.a("MinecraftEdu.EduAdminGuiGeneral.Gamemode") + " " + tr.a((String) texts.get(newIndex)));
            button.setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGui.HoverGamemode_" + texts.get(newIndex)), 0xffffff);
        } else {
            button.e = (tr.a("MinecraftEdu.EduAdminGuiGeneral.Difficulty") + " " + tr.a((String) texts.get(newIndex)));
            button.setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGui.HoverDifficulty_" + texts.get(newIndex)), 0xffffff);
        }
    }

}
