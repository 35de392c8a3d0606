// Stand-in for the game's button, under its readable name.
package unnamed;

public class GuiButton extends GuiButtonBase {
    public GuiButton(int id, int width, int height, String label) {
        super(id, width, height, label);
    }
}
