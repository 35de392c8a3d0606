/*
 * Builds a build-tools tab whose buttons and two amount fields change the settings object returned
 * by EduClientSettings.getS() and send "/edubuild" command strings through this.f.g.d. A_ fills
 * the lists i and textFieldList at fixed positions, and every other method reaches controls by
 * those positions, so A_ must run first and the insertion order must stay as it is. Clicks and the
 * Enter key share one clamping rule for the place and dig amounts. The per-frame render re-reads
 * the settings to choose the texture of the three toggle buttons. The static toggles take the
 * entity as a parameter, so they can be called without a tab instance.
 */
package veltavel.client;

import java.util.List;

import veltavel.global.Version;
import veltavel.packets.EduPacketRandomClient;

import net.minecraft.client.Minecraft;

import unnamed.aaj;
import unnamed.awg;
import unnamed.bdw;
import unnamed.bfk;
import unnamed.bp;

public class EduAdminGuiBuildTools extends EduAdminGui {

    @Override
    public void A_() {
        // Stores a fresh instance, not this one, as the current tab in the shared settings each
        // time A_ runs.
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiBuildTools();
        this.currentTabName = tr.a("MinecraftEdu.EduBuildToolsMain.BuildTools");
        // Both lists are cleared before refilling, so a repeated call of A_ does not leave old
        // controls ahead of the new ones, which would shift every index used below.
        this.i.clear();
        this.textFieldList.clear();

        // The first argument runs from 0 to 9 in the same order as the list positions, so the
        // number n is both the index used with i.get(n) below and the value the click handler
        // compares guibutton.f with; inserting a button elsewhere breaks both.
        this.i.add(new EduGuiButton(0, this.g / 2, this.h / 2 - 50, 165, 20,
                tr.a("MinecraftEdu.EduBuildTools.EnableLongBuilding")));

        this.i.add(new EduGuiButton(1, this.g / 2 - 170, this.h / 2 - 27, 165, 20,
                tr.a("MinecraftEdu.EduBuildTools.fillTool")));

        // The two Set buttons share the y offsets +10 and +50 with the place and dig fields added
        // below, and the click handler applies the value of the field in the same row.
        this.i.add(new EduGuiButton(2, this.g / 2 - 143, this.h / 2 + 10, 60, 20,
                tr.a("MinecraftEdu.EduBuildTools.Set")));
        this.i.add(new EduGuiButton(3, this.g / 2 - 143, this.h / 2 + 50, 60, 20,
                tr.a("MinecraftEdu.EduBuildTools.Set")));

        this.i.add(new EduGuiButton(4, this.g / 2, this.h / 2, 125, 20,
                tr.a("MinecraftEdu.EduBuildTools.UndoLastFill")));
        this.i.add(new EduGuiButton(5, this.g / 2, this.h / 2 + 25, 125, 20,
                tr.a("MinecraftEdu.EduBuildTools.UndoLastPlace")));
        this.i.add(new EduGuiButton(6, this.g / 2, this.h / 2 + 50, 125, 20,
                tr.a("MinecraftEdu.EduBuildTools.UndoLastDig")));

        this.i.add(new EduGuiButton(7, this.g / 2 - 170, this.h / 2 - 50, 165, 20,
                tr.a("MinecraftEdu.EduBuildTools.EnableHorizontalBuildMode")));

        // Buttons 8 and 9 have empty labels and sit at +13 and +53, in the rows of the two fields;
        // the loop below gives them their texture and hover text, and the click handler resets the
        // matching field to 1.
        this.i.add(new EduGuiButton(8, this.g / 2 - 82, this.h / 2 + 13, 30, 15, ""));

        this.i.add(new EduGuiButton(9, this.g / 2 - 82, this.h / 2 + 53, 30, 15, ""));

        for (int i = 8; i <= 9; i++) {
            ((EduGuiButton) this.i.get(i)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";
            ((EduGuiButton) this.i.get(i)).setTextureRenderPositions(0, 199);
            ((EduGuiButton) this.i.get(i)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.resetButtonValue"), 16777215);
        }

        // Index 0 of textFieldList is the place amount and index 1 the dig amount; the click, key
        // and reset code all depend on this order.
        textFieldList.add(0, new EduGuiTextField(this, this.l, this.g / 2 - 170, this.h / 2 + 10, 25, 20, "", tr.a("MinecraftEdu.EduBuildTools.PlaceAmount")));
        textFieldList.add(1, new EduGuiTextField(this, this.l, this.g / 2 - 170, this.h / 2 + 50, 25, 20, "", tr.a("MinecraftEdu.EduBuildTools.DigAmount")));

        ((EduGuiTextField) textFieldList.get(0)).helpTextY = -2;
        ((EduGuiTextField) textFieldList.get(1)).helpTextY = -2;

        ((EduGuiTextField) textFieldList.get(0)).setText(EduClientSettings.getS().clientBuildSettings.getPlayerBuildPlaceAmount());
        ((EduGuiTextField) textFieldList.get(1)).setText(EduClientSettings.getS().clientBuildSettings.getPlayerBuildDigAmount());

        ((EduGuiTextField) textFieldList.get(0)).setMaxStringLength(2);
        ((EduGuiTextField) textFieldList.get(1)).setMaxStringLength(2);

        ((EduGuiButton) this.i.get(0)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        ((EduGuiButton) this.i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        ((EduGuiButton) this.i.get(7)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        // Every button starts left-aligned with padding 20, including 8 and 9; the two Set buttons
        // are switched back right after, so this loop must run before those two lines.
        for (EduGuiButton button : (List<EduGuiButton>) this.i) {
            button.alignToLeft = true;
            button.leftPadding = 20;
        }

        ((EduGuiButton) this.i.get(2)).alignToLeft = false;
        ((EduGuiButton) this.i.get(3)).alignToLeft = false;

        ((EduGuiButton) this.i.get(0)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverLongBuilding"), 16777215);
        ((EduGuiButton) this.i.get(1)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverFill"), 16777215);
        ((EduGuiButton) this.i.get(2)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverSetPlace"), 16777215);
        ((EduGuiButton) this.i.get(3)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverSetDig"), 16777215);
        ((EduGuiButton) this.i.get(4)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverUndoLastFill"), 16777215);
        ((EduGuiButton) this.i.get(5)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverUndoLastPlace"), 16777215);
        ((EduGuiButton) this.i.get(6)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverUndoLastDig"), 16777215);
        ((EduGuiButton) this.i.get(7)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduBuildTools.HoverHorizontalBuildMode"), 16777215);

        /* Disable buttons if game is opened in trial mode. */
        if (Version.getEduVersion() == 0) {
            // Only list entries 0 to 4 get g = false: long building, fill, both Set buttons and
            // undo fill. Undo place, undo dig, horizontal build mode and the two reset buttons are
            // left as they are.
            for (int i = 0; i < 5; i++) {
                ((EduGuiButton) this.i.get(i)).g = false;
            }
        }
    }

    /**
     * Branches on guibutton.f in two separate chains, 0 to 6 and then 7 to 9. Buttons 0, 1 and 7
     * only call the static toggles, while the amount buttons clamp, store and send a value.
     */
    @Override
    protected void a(awg guibutton) {
        int amount;

        // A null argument only prints a line and returns, before any of its fields is read.
        if (guibutton == null) {
            System.out.println("null");
            return;
        }
        if (guibutton.f == 0) {
            commandToggleLongBuilding(this.f.g);
        } else if (guibutton.f == 1) {
            commandToggleFillTool(this.f.g, true);
        } else if (guibutton.f == 2) {
            // The place amount is parsed and clamped to 1..45, and the field text is rewritten
            // only when the value had to change. Example: "ab" fails to parse and becomes 1, "0"
            // becomes 1, "99" becomes 45, and "12" passes unchanged, so the setting and the
            // command become "/edubuild place 12".
            amount = 1;
            try {
                amount = Integer.parseInt(((EduGuiTextField) this.textFieldList.get(0)).getText());
            } catch (Exception e) {
                amount = 1;
                ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
            }
            if (amount < 1) {
                amount = 1;
                ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
            }
            if (amount > 45) {
                amount = 45;
                ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
            }
            // The setting is saved as text before the command is sent, so the next call of A_ puts
            // the same value back into the field.
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildPlaceAmount(Integer.toString(amount));
            String cmdStart = "/edubuild place ";
            this.f.g.d(cmdStart + Integer.toString(amount));
        } else if (guibutton.f == 3) {
            // Same clamp as button 2, applied to field 1; note that the command word here is
            // "digamount", not "dig".
            amount = 1;
            try {
                amount = Integer.parseInt(((EduGuiTextField) this.textFieldList.get(1)).getText());
            } catch (Exception e) {
                amount = 1;
                ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
            }
            if (amount < 1) {
                amount = 1;
                ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
            }
            if (amount > 45) {
                amount = 45;
                ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
            }
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildDigAmount(Integer.toString(amount));
            String cmdStart = "/edubuild digamount ";
            this.f.g.d(cmdStart + Integer.toString(amount));
        } else if (guibutton.f == 4) {
            // The undo buttons send a fixed command and change no local setting.
            this.f.g.d("/edubuild undofill");
        } else if (guibutton.f == 5) {
            this.f.g.d("/edubuild undoplace");
        } else if (guibutton.f == 6) {
            this.f.g.d("/edubuild undodig");
        }
        // This if starts a second chain instead of continuing the first; values 7 to 9 are not
        // tested above, so only one branch acts for any click.
        if (guibutton.f == 7) {
            commandToggleBuildMode(this.f.g, this.f);
        } else if (guibutton.f == 8) {
            ((EduGuiTextField) this.textFieldList.get(0)).setText("1");
            // A reset writes the literal 1 to the field, the setting and the command, with no
            // clamp needed because 1 is already inside 1..45.
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildPlaceAmount("1");
            String cmdStart = "/edubuild place ";
            this.f.g.d(cmdStart + "1");
        } else if (guibutton.f == 9) {
            ((EduGuiTextField) this.textFieldList.get(1)).setText("1");
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildDigAmount("1");
            String cmdStart = "/edubuild digamount ";
            this.f.g.d(cmdStart + "1");
        }
    }

    /**
     * Swaps a button between the enabled and disabled textures and returns early when the texture
     * already matches, so the field is written only on a change; the render method calls this
     * every frame.
     */
    @Override
    protected void setButtonState(EduGuiButton button, boolean state) {
        if (state) {
            if (button.buttonTextureFile.equals("/gui/EduAdminMenuButtonEnabled.png")) {
                return;
            }
            button.buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
        } else {
            if (button.buttonTextureFile.equals("/gui/EduAdminMenuButtonDisabled.png")) {
                return;
            }
            button.buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
        }
    }

    /**
     * Handles a typed key in three steps: apply the focused amount on Enter, pass the key to each
     * focused field, and only when no field is focused check the tab's close binding or hand the
     * key to the parent class.
     */
    @Override
    protected void a(char typedChar, int keyCode) {
        int amount;

        // One particular character and key-code pair is dropped before any field or the parent
        // class sees it.
        if ((typedChar == '*') && (keyCode == 100)) {
            return;
        }
        /* Enter applies the value of the focused amount field. */
        if ((keyCode == 28) && ((((EduGuiTextField) this.textFieldList.get(0)).isFocused) || (((EduGuiTextField) this.textFieldList.get(1)).isFocused))) {
            // Field 0 is checked first, so if both fields report focus only the place amount is
            // applied; the value goes through the same 1..45 clamp as the Set buttons.
            if (((EduGuiTextField) this.textFieldList.get(0)).isFocused) {
                amount = 1;
                try {
                    amount = Integer.parseInt(((EduGuiTextField) this.textFieldList.get(0)).getText());
                } catch (Exception e) {
                    amount = 1;
                    ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
                }
                if (amount < 1) {
                    amount = 1;
                    ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
                }
                if (amount > 45) {
                    amount = 45;
                    ((EduGuiTextField) this.textFieldList.get(0)).setText(Integer.toString(amount));
                }
                EduClientSettings.getS().clientBuildSettings.setPlayerBuildPlaceAmount(Integer.toString(amount));
                String cmdStart = "/edubuild place ";
                this.f.g.d(cmdStart + Integer.toString(amount));
            } else if (((EduGuiTextField) this.textFieldList.get(1)).isFocused) {
                amount = 1;
                try {
                    amount = Integer.parseInt(((EduGuiTextField) this.textFieldList.get(1)).getText());
                } catch (Exception e) {
                    amount = 1;
                    ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
                }
                if (amount < 1) {
                    amount = 1;
                    ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
                }
                if (amount > 45) {
                    amount = 45;
                    ((EduGuiTextField) this.textFieldList.get(1)).setText(Integer.toString(amount));
                }
                EduClientSettings.getS().clientBuildSettings.setPlayerBuildDigAmount(Integer.toString(amount));
                String cmdStart = "/edubuild digamount ";
                this.f.g.d(cmdStart + Integer.toString(amount));
            }
        }
        // After Enter is applied, the same key still reaches the focused field's textboxKeyTyped,
        // because this loop does not skip key code 28.
        boolean textfieldselected = false;
        for (int m = 0; m < this.textFieldList.size(); m++) {
            if (((EduGuiTextField) this.textFieldList.get(m)).isFocused) {
                ((EduGuiTextField) this.textFieldList.get(m)).textboxKeyTyped(typedChar, keyCode);
                textfieldselected = true;
            }
        }
        // The close binding is checked only when no field is focused, so typing that key into an
        // amount field does not close the tab.
        if (!textfieldselected) {
            if (keyCode == this.f.z.keyBindEduGuiBuildTools.d) {
                closeEduGui(this.f);
                return;
            }
            super.a(typedChar, keyCode);
        }
    }

    /**
     * Calls the parent renderer first, then sets the texture of buttons 0, 1 and 7 from the
     * current settings every frame. A toggle made through a static command therefore shows on the
     * next frame without rebuilding the tab.
     */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);

        // Button 0 reads clientPlayerSettings, while buttons 1 and 7 read clientBuildSettings,
        // matching where the static toggles store each flag.
        if (EduClientSettings.getS().clientPlayerSettings.isPlayerLongBuildingEnabled()) {
            setButtonState((EduGuiButton) this.i.get(0), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(0), false);
        }
        if (EduClientSettings.getS().clientBuildSettings.isPlayerBuildFillEnabled()) {
            setButtonState((EduGuiButton) this.i.get(1), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(1), false);
        }
        if (EduClientSettings.getS().clientBuildSettings.isPlayerBuildMode()) {
            setButtonState((EduGuiButton) this.i.get(7), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(7), false);
        }
        // Called last, after the button textures for this frame are set.
        EduToolTip.renderToolTipAndClear(this);
    }

    /**
     * Runs the parent click handling first, then passes the click to every text field, with no
     * position check here.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) {
        super.a(mouseX, mouseY, mouseButton);
        for (int m = 0; m < this.textFieldList.size(); m++) {
            ((EduGuiTextField) this.textFieldList.get(m)).mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Advances the cursor counter of each text field on every call of c.
     */
    @Override
    public void c() {
        for (int i = 0; i < this.textFieldList.size(); i++) {
            ((EduGuiTextField) this.textFieldList.get(i)).updateCursorCounter();
        }
    }

    /**
     * Flips the local fill flag and sends its new value followed by notifyChange as a second word.
     * Example: with fill on and notifyChange true, fill is turned off and "/edubuild buildfill
     * false true" is sent; the tab's button passes true.
     */
    public static void commandToggleFillTool(bdw entity, boolean notifyChange) {
        String notifyMessage = " false";

        if (notifyChange) {
            notifyMessage = " true";
        }

        if (EduClientSettings.getS().clientBuildSettings.isPlayerBuildFillEnabled()) {
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildFillEnabled(false);
            entity.d("/edubuild buildfill false" + notifyMessage);
        } else {
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildFillEnabled(true);
            entity.d("/edubuild buildfill true" + notifyMessage);
        }
    }

    /**
     * Flips long building only in clientPlayerSettings and reports it through entity.b with a
     * colour-code prefix; unlike the other toggles it sends no "/edubuild" command.
     */
    public static void commandToggleLongBuilding(bfk entity) {
        if (EduClientSettings.getS().clientPlayerSettings.isPlayerLongBuildingEnabled()) {
            EduClientSettings.getS().clientPlayerSettings.setPlayerLongBuildingEnabled(false);
            entity.b("§c" + bp.a().a("MinecraftEdu.EduBuildTools.LongBuildingDisabled"));
        } else {
            EduClientSettings.getS().clientPlayerSettings.setPlayerLongBuildingEnabled(true);
            entity.b("§2" + bp.a().a("MinecraftEdu.EduBuildTools.LongBuildingEnabled"));
        }
    }

    /**
     * Both branches first zero the entity's x, y and z fields, set bG to false, send
     * "newbuildmodeactivated false" and set mc.z.aa to 0. One branch then turns the mode off and
     * restores saved state, the other saves state and turns it on. Each sends an
     * EduPacketRandomClient with handleFreeFlyModePacket set and freeMode equal to the new mode.
     */
    public static void commandToggleBuildMode(bdw entity, Minecraft mc) {
        EduPacketRandomClient packet = new EduPacketRandomClient();

        if (EduClientSettings.getS().clientBuildSettings.isPlayerBuildMode()) {
            entity.x = 0.0D;
            entity.y = 0.0D;
            entity.z = 0.0D;
            entity.bG = false;
            entity.d("/edubuild newbuildmodeactivated false");

            // Leaving build mode turns long building off and sends the fill-off command directly
            // with notifyChange false, instead of going through commandToggleFillTool.
            EduClientSettings.getS().clientPlayerSettings.setPlayerLongBuildingEnabled(false);
            entity.d("/edubuild buildfill false false");
            entity.b("§c" + bp.a().a("MinecraftEdu.EduBuildTools.HorizontalBuildDisabled"));

            mc.z.aa = 0;

            // The game type is restored from the flag saved when the mode was entered: CREATIVE if
            // the player was creative then, otherwise EDU.
            if (EduClientSettings.getS().clientBuildSettings.isOriginalCreativeSetting()) {
                EduClientWrapper.getS().setCurrentGametype(aaj.CREATIVE);
            } else {
                EduClientWrapper.getS().setCurrentGametype(aaj.EDU);
            }

            // Spectate is restored from its saved value before resetSettings is called on
            // clientBuildSettings, so both saved originals are read first.
            EduClientSettings.getS().clientPlayerSettings.setPlayerSpectateEnabled(EduClientSettings.getS().clientBuildSettings.isOriginalSpectateSetting());

            EduClientSettings.getS().clientBuildSettings.setPlayerBuildMode(false);
            EduClientSettings.getS().clientBuildSettings.resetSettings();

            packet.handleFreeFlyModePacket = true;
            packet.freeMode = false;
            entity.sendPacket(packet);
        } else {
            entity.x = 0.0D;
            entity.y = 0.0D;
            entity.z = 0.0D;
            entity.bG = false;
            entity.d("/edubuild newbuildmodeactivated false");

            entity.b("§2" + bp.a().a("MinecraftEdu.EduBuildTools.HorizontalBuildEnabled"));
            entity.b(bp.a().a("MinecraftEdu.EduBuildTools.BuildModeChatMessage"));
            entity.b(bp.a().a("MinecraftEdu.EduBuildTools.BuildModeChatMessage2"));
            mc.z.aa = 0;
            // Each activation starts with setCurrentBuildMode(0), and long building is switched on
            // together with the mode.
            EduClientSettings.getS().clientBuildSettings.setPlayerBuildMode(true);
            EduClientSettings.getS().clientBuildSettings.setCurrentBuildMode(0);
            EduClientSettings.getS().clientPlayerSettings.setPlayerLongBuildingEnabled(true);

            // The original creative flag must be saved here, before the game type is forced to
            // CREATIVE at the end; recorded after that, it would always read true.
            EduClientSettings.getS().clientBuildSettings.setOriginalCreativeSetting(EduClientWrapper.getS().getCurrentGametype() == aaj.CREATIVE);

            packet.handleFreeFlyModePacket = true;
            packet.freeMode = true;
            entity.sendPacket(packet);

            // Spectate is saved and then switched off; leaving the mode restores it from this
            // saved value.
            EduClientSettings.getS().clientBuildSettings.setOriginalSpectateSetting(EduClientSettings.getS().clientPlayerSettings.isPlayerSpectateEnabled());
            EduClientSettings.getS().clientPlayerSettings.setPlayerSpectateEnabled(false);

            EduClientWrapper.getS().setCurrentGametype(aaj.CREATIVE);
        }
    }
}
