/*
 * Teacher-menu World tab: game mode, difficulty, other dimensions and all teachers to me, each a
 * command of the General tab. The game mode and difficulty buttons take their label from the
 * server's settings on every frame.
 */
package veltavel.client;

import java.util.HashMap;
import java.util.List;

import unnamed.awg;

public class EduAdminGuiWorld extends EduAdminGui {

    private final HashMap gamemodeTexts = new HashMap();
    private final HashMap difficultyTexts = new HashMap();

    /**
     * Builds the tab. It first records a new World tab as currentEduAdminGuiTab, which is what the
     * last-admin-menu key reopens. It then clears this.i so that building the tab again does not
     * double the buttons.
     */
    @Override
    public void A_() {
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiWorld();
        currentTabName = tr.a("MinecraftEdu.EduAdminGui.World");
        this.i.clear();

        String[] gamemodes = {"gamemode.survival", "gamemode.creative", "gamemode.adventure", "gamemode.edu"};
        String[] difficulties = {"difficulty.peaceful", "difficulty.easy", "difficulty.normal", "difficulty.hard"};
        // Index 0 to 3 maps to a translation key. On each frame these maps go to
        // setToggleButtonState along with the server's gamemode or difficulty number.
        for (int index = 0; index < 4; index++) {
            gamemodeTexts.put(index, gamemodes[index]);
            difficultyTexts.put(index, difficulties[index]);
        }

        // Two columns of width 150 and two rows, as on the General tab.
        int bSize = 150;
        // The right column starts at this.g / 2 and the left one ends 10 pixels before it. If
        // this.g is 400, the columns start at x 40 and 200, and the gap runs from 190 to 200.
        int nextButtonX = this.g / 2 - (bSize + 10);
        int nextButtonX2 = this.g / 2;
        // Rows are 25 apart, which leaves 5 pixels between buttons 20 high. If this.h is 300, the
        // rows are at y 105 and 130.
        int nextButtonY = this.h / 2 - 45;
        int nextButtonY2 = nextButtonY + 25;

        // The ids 1 to 4 match the cases in a(awg), and each button's index in this.i is its id
        // minus one. Buttons 1 and 2 start with no label because each frame sets it.
        this.i.add(new EduGuiButton(1, nextButtonX, nextButtonY, bSize, 20, ""));
        this.i.add(new EduGuiButton(2, nextButtonX2, nextButtonY, bSize, 20, ""));
        this.i.add(new EduGuiButton(3, nextButtonX, nextButtonY2, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiWorld.ToggleNether")));
        this.i.add(new EduGuiButton(4, nextButtonX2, nextButtonY2, bSize, 20, tr.a("MinecraftEdu.EduAdminGuiWorld.TeleportTeachersToMe")));

        for (EduGuiButton button : (List<EduGuiButton>) this.i) {
            button.alignToLeft = true;
            button.leftPadding = 20;
        }

        ((EduGuiButton) this.i.get(2)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiWorld.HoverNether"), 16777215);
        ((EduGuiButton) this.i.get(3)).setHoveringText(this.g / 2, 5, tr.a("MinecraftEdu.EduAdminGuiWorld.HoverTeleportTeachersToMe"), 16777215);
    }

    @Override
    protected void a(awg guibutton) {
        // Each id runs the same-named General-tab command and passes this.f.g on unchanged. Any
        // other id does nothing.
        if (guibutton.f == 1) {
            EduAdminGuiGeneral.commandToggleGameMode(this.f.g);
        } else if (guibutton.f == 2) {
            EduAdminGuiGeneral.commandToggleDifficulty(this.f.g);
        } else if (guibutton.f == 3) {
            EduAdminGuiGeneral.commandToggleNether(this.f.g);
        } else if (guibutton.f == 4) {
            EduAdminGuiGeneral.commandTeleportTeachersToMe(this.f.g);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // The two labels are set before super.a draws the buttons, so a setting just received from
        // the server shows in the same frame. Tooltips added while drawing are rendered and
        // cleared after.
        setToggleButtonState((EduGuiButton) this.i.get(0), gamemodeTexts, EduClientSettings.getS().serverSettings.getGamemode());
        setToggleButtonState((EduGuiButton) this.i.get(1), difficultyTexts, EduClientSettings.getS().serverSettings.getDifficulty());
        super.a(mouseX, mouseY, partialTicks);
        EduToolTip.renderToolTipAndClear(this);
    }
}
