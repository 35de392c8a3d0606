/*
 * Builds a general admin tab with four toggle buttons whose clicks only send "/educommand" strings
 * through this.f.g.d and change no local state. The per-frame render reads serverSettings from
 * EduClientSettings.getS() to pick each button's texture, so a button changes its look only once
 * serverSettings changes. The static command helpers take the entity as a parameter, so they can
 * be called without a tab instance.
 */
package veltavel.client;

import java.util.List;

import veltavel.global.Version;

import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.bdw;
import unnamed.bp;

public class EduAdminGuiGeneral extends EduAdminGui {

    @Override
    public void A_() {
        // As in the build tab, a new instance is stored as the current tab, and i is cleared so
        // the four adds below start at index 0.
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiGeneral();
        this.currentTabName = tr.a("MinecraftEdu.EduAdminGuiGeneral.General");
        this.i.clear();

        // There are two columns of width 150: nextButtonX is g / 2 - 160 and nextButtonX2 works
        // out to g / 2, leaving a gap of 10. Rows start at h / 2 - 45 and step by 25, so with h =
        // 300 they are 105, 130, 155, 180 and 205; only the first two rows get buttons.
        int bSize = 150;
        int nextButtonX = this.g / 2 - (bSize + 10);
        int nextButtonX2 = this.g / 2 - (bSize + 10) + (bSize + 10);
        int nextButtonY = this.h / 2 - 45;
        int nextButtonY2 = nextButtonY + 25;

        // The list index is the button number minus one: index 0 is teleport, 1 unstuck, 2 pvp and
        // 3 student build. Placement differs from this order: pvp is top left, teleport top right,
        // unstuck second-row left and student build second-row right.
        this.i.add(new EduGuiButton(1, nextButtonX2, nextButtonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiGeneral.EnableStudentTeleport")));
        this.i.add(new EduGuiButton(2, nextButtonX, nextButtonY2, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiGeneral.EnableStudentUnstuck")));
        this.i.add(new EduGuiButton(3, nextButtonX, nextButtonY, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiGeneral.EnablePvp")));
        this.i.add(new EduGuiButton(4, nextButtonX2, nextButtonY2, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiGeneral.DisableStudentBuild")));

        ((EduGuiButton) this.i.get(0)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        ((EduGuiButton) this.i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        ((EduGuiButton) this.i.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        ((EduGuiButton) this.i.get(3)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";

        for (EduGuiButton button : (List<EduGuiButton>) this.i) {
            button.alignToLeft = true;
            button.leftPadding = 20;
        }

        ((EduGuiButton) this.i.get(0)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGeneral.HoverStudentTeleport"), 16777215);
        ((EduGuiButton) this.i.get(1)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGeneral.HoverStudentUnstuck"), 16777215);
        ((EduGuiButton) this.i.get(2)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGeneral.HoverPvp"), 16777215);
        ((EduGuiButton) this.i.get(3)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiGeneral.HoverDisableStudentBuild"), 16777215);

        /* Disable buttons if game is opened in trial mode. */
        if (Version.getEduVersion() == 0) {
            // Unlike the build tab, which covers only its first five entries, this loop sets g =
            // false on every entry of i.
            for (int i = 0; i < this.i.size(); i++) {
                ((EduGuiButton) this.i.get(i)).g = false;
            }
        }
    }

    /**
     * The tab's own key binding closes it before the parent handler sees the key; this tab has no
     * text fields, so no focus check comes first.
     */
    @Override
    protected void a(char typedChar, int keyCode) {
        if (keyCode == this.f.z.keyBindEduGuiGeneral.d) {
            closeEduGui(this.f);
            return;
        }
        super.a(typedChar, keyCode);
    }

    /**
     * Each click only sends a command; the matching button changes texture once serverSettings
     * reports the new state.
     */
    @Override
    protected void a(awg guibutton) {
        if (guibutton.f == 1) {
            commandStudentsCanTeleportToSpawn(this.f.g);
        } else if (guibutton.f == 2) {
            commandStudentsCanUnstuck(this.f.g);
        } else if (guibutton.f == 3) {
            commandTogglePvp(this.f.g);
        } else if (guibutton.f == 4) {
            this.f.g.d("/educommand studentBuild");
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);

        // In the version-0 case, the PurchasePremium text is passed to b at a fixed position on
        // every frame.
        if (Version.getEduVersion() == 0) {
            b(this.l, bp.a().a("MinecraftEdu.PurchasePremium"), this.g / 2 - 180, 10, 16711680);
        }

        if (EduClientSettings.getS().serverSettings.getStudentsCanTeleport()) {
            setButtonState((EduGuiButton) this.i.get(0), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(0), false);
        }
        if (EduClientSettings.getS().serverSettings.getStudentsCanUnstuck()) {
            setButtonState((EduGuiButton) this.i.get(1), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(1), false);
        }
        if (EduClientSettings.getS().serverSettings.getPVP()) {
            setButtonState((EduGuiButton) this.i.get(2), true);
        } else {
            setButtonState((EduGuiButton) this.i.get(2), false);
        }
        // Student build is inverted: its button shows as enabled when getStudentBuildDisabled is
        // false.
        if (EduClientSettings.getS().serverSettings.getStudentBuildDisabled()) {
            setButtonState((EduGuiButton) this.i.get(3), false);
        } else {
            setButtonState((EduGuiButton) this.i.get(3), true);
        }
        EduToolTip.renderToolTipAndClear(this);
    }

    public static void commandTeleportTeachersToMe(bdw entity) {
        entity.d("/eduteleport TeleportTeachersToMe " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
    }

    /**
     * Sends the current game mode plus one, so with getGamemode() at 0 the string is "/educommand
     * gamemode 1"; no wrap-around is applied here.
     */
    public static void commandToggleGameMode(bdw entity) {
        entity.d("/educommand gamemode " + (EduClientSettings.getS().serverSettings.getGamemode() + 1));
    }

    /**
     * Same scheme as the game mode: the current difficulty plus one is appended to the command.
     */
    public static void commandToggleDifficulty(bdw entity) {
        entity.d("/educommand difficulty " + (EduClientSettings.getS().serverSettings.getDifficulty() + 1));
    }

    public static void commandStudentsCanTeleportToSpawn(bdw entity) {
        entity.d("/educommand studentsCanTeleport");
    }

    public static void commandStudentsCanUnstuck(bdw entity) {
        entity.d("/educommand studentsCanUnstuck");
    }

    public static void commandToggleNether(bdw entity) {
        entity.d("/educommand nether");
    }

    public static void commandTogglePvp(bdw entity) {
        entity.d("/educommand pvp");
    }

    /**
     * Uses a 255 by 166 area placed by left = (g - 255) / 2 and top = (h - 166) / 2, then calls b
     * three times at left - 50, left and left + 50. Example: g = 455 gives left = 100 and calls at
     * 50, 100 and 150; the last call uses width 250.
     */
    @Override
    protected void drawGuiBackground(float partialTicks) {
        int xSize = 255;
        int ySize = 166;
        // Sets the current OpenGL colour to opaque white before the calls below.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.p.b("/gui/EduAdminMenuNoLogo.png");
        int left = (this.g - xSize) / 2;
        int top = (this.h - ySize) / 2;

        b(left - 50, top, 0, 0, xSize, ySize);

        b(left, top, 5, 0, xSize, ySize);
        b(left + 50, top, 5, 0, xSize - 5, ySize);
    }
}
