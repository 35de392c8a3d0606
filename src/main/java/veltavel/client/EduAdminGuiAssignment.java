/*
 * Teacher-menu screen for setting or clearing the class assignment. A_() builds set and remove
 * buttons, a title field and a description area, and fills both inputs from the server settings.
 * The buttons send an EduPacketAssignment with the entered texts or with two empty strings. Keys
 * go to a focused input before any menu shortcut is considered.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import veltavel.packets.EduPacketAssignment;

import org.lwjgl.input.Keyboard;

import unnamed.awg;
import unnamed.axr;

public class EduAdminGuiAssignment extends EduAdminGui {
    /**
     * Runs from the inherited setup before initTabs, so currentTabName is set in time for tab
     * selection; every list is rebuilt from empty, so repeated setup adds no duplicates.
     */
    @Override
    public void A_() {
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiAssignment();

        currentTabName = tr.a("MinecraftEdu.EduAdminGuiAssignment.Assignment");

        // Repeat events let a held key keep typing or deleting in the inputs.
        Keyboard.enableRepeatEvents(true);

        guiButtons.clear();
        textFieldList.clear();
        textareaList.clear();

        int nextTextFieldX = g / 2 - 160;
        int nextTextFieldY = h / 2 - 37;
        guiButtons.add(new EduGuiButton(0, nextTextFieldX, h/2 + 35, 130, 20 ,tr.a("MinecraftEdu.EduAdminGuiAssignment.SetAssignment")));
        guiButtons.add(new EduGuiButton(1, nextTextFieldX, h/2 + 57, 130, 20 ,tr.a("MinecraftEdu.EduAdminGuiAssignment.RemoveAssignment")));

        ((EduGuiButton) guiButtons.get(0)).buttonTextureFile = ("/gui/EduAdminGuiButtons.png");
        ((EduGuiButton) guiButtons.get(1)).buttonTextureFile = ("/gui/EduAdminGuiButtons.png");
        ((EduGuiButton) guiButtons.get(0)).g = false;
        ((EduGuiButton) guiButtons.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiAssignment.HoverSetAssignment"), 0xffffff);
        ((EduGuiButton) guiButtons.get(1)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiAssignment.HoverRemoveAssignment"), 0xffffff);


        // Starts focused, so typed keys reach the title field at once; its text is capped at 40
        // characters.
        textFieldList.add(0, new EduGuiTextField(this, l, nextTextFieldX, nextTextFieldY, 260, 15 ,""));
        ((EduGuiTextField)textFieldList.get(0)).setMaxStringLength(40);
        ((EduGuiTextField)textFieldList.get(0)).isFocused = true;
        ((EduGuiTextField)textFieldList.get(0)).helpText = tr.a("MinecraftEdu.EduAdminGuiAssignment.AssignmentTitle");
        ((EduGuiTextField)textFieldList.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiAssignment.HoverAssignmentTitle"), 0xffffff);
        ((EduGuiTextField)textFieldList.get(0)).setText(EduClientSettings.getS().serverSettings.getAnnouncementTitle());

        textareaList.add(new EduGuiTextArea(this, l, nextTextFieldX, nextTextFieldY + 30, 260, 40 ,"", tr.a("MinecraftEdu.EduAdminGuiAssignment.AssignmentDescription"), 40, 3));
        ((EduGuiTextArea)textareaList.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiAssignment.HoverAssignmentDescription"), 0xffffff);
        ((EduGuiTextArea)textareaList.get(0)).setText(EduClientSettings.getS().serverSettings.getAnnouncementDescription());
    }

    /**
     * Called by the base mouse handler for content buttons: id 0 sends the current title and
     * description, and id 1 sends empty strings.
     */
    @Override
    protected void a(awg guibutton) {
        if (guibutton.f == 0) {
            f.g.sendPacket(new EduPacketAssignment(((EduGuiTextField)textFieldList.get(0)).getText(), ((EduGuiTextArea)textareaList.get(0)).getText()));
            f.g.b(tr.a("MinecraftEdu.EduAdminGuiAssignment.AssignmentSet"));
        }
        else if (guibutton.f == 1) {
            f.g.sendPacket(new EduPacketAssignment("", ""));
            f.g.b(tr.a("MinecraftEdu.EduAdminGuiAssignment.AssignmentRemoved"));
        }
    }

    /**
     * The base pass loops over its own textFieldList, which the field below hides, so this
     * override draws the inputs itself and renders the tooltip last, on top.
     */
    @Override
        public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);

        for (int o=0; o < textFieldList.size(); o++){
            ((EduGuiTextField)textFieldList.get(o)).drawTextBox(mouseX, mouseY);
        }

        for (int o=0; o < textareaList.size(); o++){
            ((EduGuiTextArea)textareaList.get(o)).drawTextBox(mouseX, mouseY);
        }

        EduToolTip.renderToolTipAndClear(this);
    }

    /**
     * Runs each tick without calling super.c(): button 0's g follows whether the trimmed title is
     * non-empty, so a title of only spaces counts as empty.
     */
    @Override
    public void c() {
       ((EduGuiButton) guiButtons.get(0)).g = ((EduGuiTextField)textFieldList.get(0)).getText().trim().length() > 0;

        for (int i=0; i < textFieldList.size(); i++){
            ((EduGuiTextField)textFieldList.get(i)).updateCursorCounter();
        }

        for (int i=0; i < textareaList.size(); i++){
            ((EduGuiTextArea)textareaList.get(i)).updateCursorCounter();
        }
    }

    /**
     * Key code 1 clears eduGuiVisible but does not return. Other keys go to every focused input;
     * only when none is focused does the assignment key call closeEduGui, and any other key falls
     * through to the base handler.
     */
    @Override
    protected void a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            EduClientSettings.getS().eduGuiVisible = false;
            f.a((axr) null);
            f.h();
        }

        boolean textfieldselected = false;
        boolean textareaselected = false;

        for (int m=0; m < textFieldList.size(); m++){
            if (((EduGuiTextField)textFieldList.get(m)).isFocused){
                ((EduGuiTextField)textFieldList.get(m)).textboxKeyTyped(typedChar, keyCode);
                textfieldselected = true;
            }
        }

        for (int m=0; m < textareaList.size(); m++){
            if (((EduGuiTextArea)textareaList.get(m)).isFocused){
                ((EduGuiTextArea)textareaList.get(m)).textboxKeyTyped(typedChar, keyCode);
                textareaselected = true;
            }
        }

        if (!textfieldselected && !textareaselected){
            if (keyCode == f.z.keyBindEduGuiAssignment.d) {

                closeEduGui(f);
                return;
            }

            super.a(typedChar, keyCode);
        }
    }

    /**
     * The base handler runs first, so buttons react before every input receives the click with its
     * button number k.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        super.a(mouseX,mouseY,mouseButton);

        for (int m=0; m < textFieldList.size(); m++){
            ((EduGuiTextField)textFieldList.get(m)).mouseClicked(mouseX, mouseY, mouseButton);
        }

        for (int m=0; m < textareaList.size(); m++){
            ((EduGuiTextArea)textareaList.get(m)).mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * These private lists hide the inherited textFieldList, so all code in this class works on
     * these lists.
     */
    private List textFieldList = new ArrayList();
    private List textareaList = new ArrayList();
}
