/*
 * Builds the admin "give item" tab. It has three text fields (item, amount, target user), two give
 * buttons and two reset buttons, and sends the resulting chat command. Typing in the item field
 * fills a suggestion drop-down through EduGiveHelper, and clicking a suggestion copies its text
 * into the field. A give button first normalizes the amount and resolves the item text to an ID.
 * It then sends "/give" or "/educommand give-all..." and stores the three field values in static
 * fields, so the next instance of the tab starts with them.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import veltavel.common.EduGiveHelper;
import veltavel.global.Version;

import org.lwjgl.input.Keyboard;

import unnamed.avb;
import unnamed.awg;
import unnamed.axr;
import unnamed.bhj;
import unnamed.bp;
import unnamed.wy;

public class EduAdminGuiGive extends EduAdminGui {

    /**
     * Rebuilds every control from scratch. Handlers below reach controls by list position: buttons
     * 0 and 1 give, 2 and 3 reset; text fields 0 item, 1 amount, 2 user.
     */
    @Override
    public void A_() {
        // A new instance is stored on every init, so remembered values survive only through the
        // static lastGive* fields.
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiGive();
        currentTabName = tr.a("MinecraftEdu.EduAdminGuiGive.Give");
        Keyboard.enableRepeatEvents(true);
        this.i.clear();
        textFieldList.clear();
        dropDownList.clear();
        // Fields are stacked 32 apart starting at h/2 - 37: item at -37, amount at -5, user at
        // +27.
        int nextTextFieldX = g / 2 - 160;
        int nextTextFieldY = h / 2 - 37;
        // Only the first init puts the player's alias in place of the remembered user name.
        if (firstStart) {
            lastGiveUsername = EduClientSettings.getS().clientPlayerSettings.getPlayerAlias();
            firstStart = false;
        }

        this.i.add(new EduGuiButton(0, nextTextFieldX, h / 2 + 45, 70, 20, tr.a("MinecraftEdu.EduAdminGuiGive.GiveItemToUser")));
        this.i.add(new EduGuiButton(1, nextTextFieldX + 80, h / 2 + 45, 70, 20, tr.a("MinecraftEdu.EduAdminGuiGive.GiveItemToAll")));

        ((EduGuiButton) this.i.get(0)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";
        ((EduGuiButton) this.i.get(1)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";

        // Button 3 sits on the user field's row (h/2 + 27) and button 4 on the item field's row
        // (h/2 - 37), matching which field each one clears in the click handler.
        this.i.add(new EduGuiButton(3, nextTextFieldX + 262, h / 2 + 27, 30, 15, ""));
        this.i.add(new EduGuiButton(4, nextTextFieldX + 262, h / 2 - 37, 30, 15, ""));


        // Positions 2 and 3 in this.i are the two reset buttons added just above, after the give
        // buttons at 0 and 1.
        for (int i = 2; i <= 3; i++) {
            ((EduGuiButton) this.i.get(i)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";
            ((EduGuiButton) this.i.get(i)).setTextureRenderPositions(0, 199);
            ((EduGuiButton) this.i.get(i)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.resetButtonTextField"), (0xffffff));
        }
        
        ((EduGuiButton) this.i.get(0)).g = false;
        ((EduGuiButton) this.i.get(1)).g = false;
        ((EduGuiButton) this.i.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGive.HoverGiveItemToUser"), (0xffffff));
        ((EduGuiButton) this.i.get(1)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGive.HoverGiveItemToAll"), (0xffffff));

        // The amount field allows two characters and the name fields 27, so the amount can never
        // exceed 99 before clamping.
        textFieldList.add(0, new EduGuiTextField(this, l, nextTextFieldX, nextTextFieldY, 260, 15, ""));
        textFieldList.add(1, new EduGuiTextField(this, l, nextTextFieldX, nextTextFieldY += 32, 20, 15, ""));
        textFieldList.add(2, new EduGuiTextField(this, l, nextTextFieldX, nextTextFieldY += 32, 260, 15, ""));
        ((EduGuiTextField) textFieldList.get(0)).isFocused = true;
        ((EduGuiTextField) textFieldList.get(1)).isFocused = false;
        ((EduGuiTextField) textFieldList.get(2)).isFocused = false;
        ((EduGuiTextField) textFieldList.get(0)).setMaxStringLength(27);
        ((EduGuiTextField) textFieldList.get(1)).setMaxStringLength(2);
        ((EduGuiTextField) textFieldList.get(2)).setMaxStringLength(27);

        ((EduGuiTextField) textFieldList.get(0)).helpText = tr.a("MinecraftEdu.EduAdminGuiGive.GiveItem");
        ((EduGuiTextField) textFieldList.get(1)).helpText = tr.a("MinecraftEdu.EduAdminGuiGive.Amount");
        ((EduGuiTextField) textFieldList.get(2)).helpText = tr.a("MinecraftEdu.EduAdminGui.ToUser");

        ((EduGuiTextField) textFieldList.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGive.HoverGiveItem"), (0xffffff));
        ((EduGuiTextField) textFieldList.get(1)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGive.HoverAmount"), (0xffffff));
        ((EduGuiTextField) textFieldList.get(2)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGive.HoverToUser"), (0xffffff));

        ((EduGuiTextField) textFieldList.get(0)).setText(lastGiveItemName);
        ((EduGuiTextField) textFieldList.get(1)).setText(lastGiveAmount);
        ((EduGuiTextField) textFieldList.get(2)).setText(lastGiveUsername);
        // Calls the key handler with '*' and 100, which it returns on before any field sees the
        // key.
        a('*', 100);
    }

    /**
     * Handles a pressed button, branching on guibutton.f against the first constructor argument
     * used when the buttons were built.
     */
    @Override
    protected void a(awg guibutton) {
        // Reset buttons clear and focus their field, then refresh the drop-down, and skip the give
        // path entirely.
        if ((guibutton.f == 3) || (guibutton.f == 4)) {
            if (guibutton.f == 4) {
                ((EduGuiTextField) textFieldList.get(0)).setText("");
                ((EduGuiTextField) textFieldList.get(0)).isFocused = true;
            }
            if (guibutton.f == 3) {
                ((EduGuiTextField) textFieldList.get(2)).setText("");
                ((EduGuiTextField) textFieldList.get(2)).isFocused = true;
            }
            updateDropDownList();
            return;
        }
        //AMOUNT TEXTFIELD
        if ((((EduGuiTextField) textFieldList.get(1)).getText()).equals("")) {
            ((EduGuiTextField) textFieldList.get(1)).setText("1");
        }
        //USERNAME TEXTFIELD
        if ((((EduGuiTextField) textFieldList.get(2)).getText()).equals("")) {
            ((EduGuiTextField) textFieldList.get(2)).setText(EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
        }
        //AMOUNT
        try {
            // This parse is only a validity check. Non-numeric text is replaced with "1", so the
            // parses below cannot throw.
            Integer.parseInt(((EduGuiTextField) textFieldList.get(1)).getText());
        } catch (NumberFormatException nfe) {
            ((EduGuiTextField) textFieldList.get(1)).setText("1");
        }
        // Clamps to 1..64; for example "0" becomes "1", "99" becomes "64" and "ab" has already
        // become "1".
        if (Integer.parseInt(((EduGuiTextField) textFieldList.get(1)).getText()) < 1) {
            ((EduGuiTextField) textFieldList.get(1)).setText("1");
        }
        if (Integer.parseInt(((EduGuiTextField) textFieldList.get(1)).getText()) > 64) {
            ((EduGuiTextField) textFieldList.get(1)).setText("64");
        }
        //ITEM
        int itemToGiveID = -1;
        // Item text that parses as an integer is treated as a raw ID, and anything else falls back
        // to -1 to take the name path.
        try {
            itemToGiveID = Integer.parseInt(((EduGuiTextField) textFieldList.get(0)).getText());
        } catch (NumberFormatException nfe) {
            itemToGiveID = -1;
        }
        // Only 1..9999 goes straight to give, so "35" sends 35, while "0" or "12000" are looked up
        // as names.
        if (itemToGiveID > 0 && itemToGiveID < 10000) {
            give(guibutton, Integer.toString(itemToGiveID));
        } else {
            String itemKey = "";
            String itemNameLocalized = "";
            // Lower-cased once, so the prefix checks below compare lower-case on both sides.
            final String typedName = ((EduGuiTextField) this.textFieldList.get(0)).getText().toLowerCase();
            // A grenade-prefixed name has the prefix (with its trailing space) removed before the
            // lookup.
            if (typedName.startsWith(tr.a("potion.prefix.grenade").toLowerCase())) {
                itemNameLocalized = typedName.replace((tr.a("potion.prefix.grenade") + " ").toLowerCase(), "");
            } else if (typedName.startsWith(tr.a("item.record.name").toLowerCase()) && typedName.split("\\-").length > 2) {
                // A record name with at least two dashes is split on '-'. The third piece, with spaces removed, goes to
                // wy.d, and its cp value is sent as the ID, bypassing EduGiveHelper.
                final String[] recordNameParts = typedName.split("\\-");
                String recordId = Integer.toString(wy.d(recordNameParts[2].replace(" ", "")).cp);
                give(guibutton, recordId);
                return;
            } else {
                // Maps the typed text back to its translation key and then to that key's localized
                // lower-case name, the form findItem is given.
                itemKey = tr.getKeyForValue(tr.a(((EduGuiTextField) this.textFieldList.get(0)).getText().toLowerCase()));
                itemNameLocalized = tr.a(itemKey).toLowerCase();
            }

            // findItem reports through the static EduGiveHelper.itemID, and an empty string means
            // no match.
            EduGiveHelper.findItem(itemNameLocalized);
            String itemID = EduGiveHelper.itemID;

            if (!EduGiveHelper.itemID.equals("")) {

                // These two IDs are swapped for others before sending.
                if (itemID.equals("75")) {
                    itemID = "76";
                }
                if (itemID.equals("63")) {
                    itemID = "323";
                }
                give(guibutton, itemID);
            } else {
                // Reports the not-found text and sends no command.
                f.g.b(tr.a("MinecraftEdu.EduAdminGui.ItemNotFound"));
            }
        }
    }

    /**
     * Draws the base screen, then the text fields, then the drop-down on top, then any tooltip
     * collected during the pass.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);
        bp stringtranslate = bp.a();

        if (Version.getEduVersion() == 0) {
            b(l, stringtranslate.a("MinecraftEdu.PurchasePremium"), g / 2 - 180, 10, 0xff0000);
        }

        for (int o = 0; o < textFieldList.size(); o++) {
            ((EduGuiTextField) textFieldList.get(o)).drawTextBox(mouseX, mouseY);
        }
        // The popup is dropped whenever the item field loses focus or is emptied, even if the key
        // handler set it.
        if (!((EduGuiTextField) textFieldList.get(0)).isFocused || ((EduGuiTextField) textFieldList.get(0)).getText().length() == 0) {
            showDropDownPopup = false;
            dropDownList.clear();
        }
        // Any exception while drawing entries is swallowed, so avb.a() still runs after avb.b().
        if (showDropDownPopup) {
            try {
                avb.b();
                for (int k = 0; k < dropDownList.size(); k++) {
                    EduDropDownItem currentItem = (EduDropDownItem) dropDownList.get(k);
                    currentItem.eduguibutton.a(this.f, mouseX, mouseY);
                    if (currentItem.itemstack != null) {
                        // Each suggestion's item stack is drawn 2 pixels inside its button's c and
                        // d position.
                        itemrenderer.a(l, this.f.p, currentItem.itemstack, currentItem.eduguibutton.c + 2, currentItem.eduguibutton.d + 2);
                    }
                }
            } catch (Exception ex) {
            }
            avb.a();
        }
        EduToolTip.renderToolTipAndClear(this);
    }

    /**
     * Outside version 0, sets both give buttons' g flag to whether the item field holds non-blank
     * text. In version 0 they keep the false set at init.
     */
    @Override
    public void c() {
        if (Version.getEduVersion() != 0) {
            ((EduGuiButton) this.i.get(0)).g = (((EduGuiTextField) textFieldList.get(0)).getText().trim().length() > 0);
            ((EduGuiButton) this.i.get(1)).g = (((EduGuiTextField) textFieldList.get(0)).getText().trim().length() > 0);
        }
        for (int i = 0; i < textFieldList.size(); i++) {
            ((EduGuiTextField) textFieldList.get(i)).updateCursorCounter();
        }
    }

    /**
     * Rebuilds the suggestions for the current item text, letting EduGiveHelper fill dropDownList
     * using g and h for placement.
     */
    private void updateDropDownList() {
        dropDownList.clear();
        String inputtedItem = ((EduGuiTextField) textFieldList.get(0)).getText().toLowerCase();

        EduGiveHelper.findItemForDropDownMenu(inputtedItem, dropDownList, g, h);
    }

    /**
     * Routes keys to the focused fields and refreshes the suggestion list after each key while the
     * item field has text.
     */
    @Override
    protected void a(char typedChar, int keyCode) {
        // There is no return here, so the same key still reaches the checks below.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            EduClientSettings.getS().eduGuiVisible = false;
            f.a((axr) null);
            f.h();
        }
        // Matches the '*' / 100 pair that A_ sends.
        if (typedChar == '*' && keyCode == 100) {
            return;
        }
        boolean textfieldselected = false;
        // Every focused field receives the key; textfieldselected records whether any did.
        for (int m = 0; m < textFieldList.size(); m++) {
            if (((EduGuiTextField) textFieldList.get(m)).isFocused) {
                ((EduGuiTextField) textFieldList.get(m)).textboxKeyTyped(typedChar, keyCode);
                textfieldselected = true;
            }
        }
        // With no field focused, the give-tab key binding closes the GUI, and any other key goes
        // to the superclass.
        if (!textfieldselected) {
            if (keyCode == f.z.keyBindEduGuiGive.d) {
                closeEduGui(f);
                return;
            }
            super.a(typedChar, keyCode);
        }
        if (((EduGuiTextField) textFieldList.get(0)).isFocused && ((EduGuiTextField) textFieldList.get(0)).getText().length() > 0) {
            updateDropDownList();
            showDropDownPopup = true;
        }
    }

    /**
     * For mouseButton == 0, a hit on a suggestion copies its e text into the item field before the fields
     * process the click.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (int o = 0; o < dropDownList.size(); o++) {
                if (((EduDropDownItem) dropDownList.get(o)).eduguibutton.c(f, mouseX, mouseY)) {
                    ((EduGuiTextField) textFieldList.get(0)).setText(((EduDropDownItem) dropDownList.get(o)).eduguibutton.e);
                }
            }
            // Every field gets the click so each can update itself, including its focus.
            for (int m = 0; m < textFieldList.size(); m++) {
                ((EduGuiTextField) textFieldList.get(m)).mouseClicked(mouseX, mouseY, mouseButton);
            }

        }
        super.a(mouseX, mouseY, mouseButton);
    }
    /**
     * Static, so the last sent item, amount and user are shared by every instance and reused by
     * A_.
     */
    private static String lastGiveItemName = "";
    private static String lastGiveAmount = "";
    private static String lastGiveUsername = "";
    /**
     * Holds EduGuiTextField objects, and index order is fixed by A_.
     */
    private List textFieldList = new ArrayList();
    private boolean showDropDownPopup = false;
    private List dropDownList = new ArrayList();
    private static boolean firstStart = true;
    private boolean isSubItem = false;
    private int subItemId;
    bhj itemrenderer = new bhj();

    /**
     * Button 0 sends "/give <user> <id> <amount>" and button 1 sends "/educommand give-all <id>
     * <amount>". Each appends EduGiveHelper.subItemId and uses the subitem variant when
     * EduGiveHelper.isSubItem is set.
     */
    private void give(awg guibutton, String itemID) {

        if (guibutton.f == 0) {
            if (EduGiveHelper.isSubItem) {
                //give <player> <item> <amount> <subitemid>
                f.g.d("/give " + ((EduGuiTextField) textFieldList.get(2)).getText() + " " + itemID + " " + ((EduGuiTextField) textFieldList.get(1)).getText() + " " + EduGiveHelper.subItemId);
            } else {
                //give <player> <item> <amount>
                f.g.d("/give " + ((EduGuiTextField) textFieldList.get(2)).getText() + " " + itemID + " " + ((EduGuiTextField) textFieldList.get(1)).getText());
            }
        } else if (guibutton.f == 1) {
            String cmdStart = "/educommand give-all";
            if (EduGiveHelper.isSubItem) {
                cmdStart = "/educommand give-all-subitem";

                //give-all-subitem <item> <amount> <subitemid>
                f.g.d(cmdStart + " " + itemID + " " + ((EduGuiTextField) textFieldList.get(1)).getText() + " " + EduGiveHelper.subItemId);
            } else {
                //give-all <item> <amount>
                f.g.d(cmdStart + " " + itemID + " " + ((EduGuiTextField) textFieldList.get(1)).getText());
            }
        }

        // Saved after sending so the normalized amount and the defaulted user name are what the
        // next init restores.
        lastGiveItemName = ((EduGuiTextField) textFieldList.get(0)).getText();
        lastGiveAmount = ((EduGuiTextField) textFieldList.get(1)).getText();
        lastGiveUsername = ((EduGuiTextField) textFieldList.get(2)).getText();
    }

}
