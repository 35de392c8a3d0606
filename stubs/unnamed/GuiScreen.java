// Stand-in for the game's screen, under its readable name.
package unnamed;

public class GuiScreen extends axr {
    protected ScaledResolution scaledResolution;

    protected void actionPerformed(GuiButton button) {
    }
}
