// Stand-in for the game's link confirmation screen: pressing yes (id 0) or
// no (id 1) answers the parent screen.
package unnamed;

public class GuiConfirmLink extends GuiScreen {
    public final axr parent;
    public final String link;
    public final int id;

    public GuiConfirmLink(axr parent, String link, int id) {
        this.parent = parent;
        this.link = link;
        this.id = id;
    }

    @Override
    public void initGui() {
        i.add(new awg(0, width / 2 - 155, height / 6 + 96, 150, 20, "Yes"));
        i.add(new awg(1, width / 2 + 5, height / 6 + 96, 150, 20, "No"));
    }

    @Override
    protected void actionPerformed(GuiButtonBase button) {
        parent.confirmClicked(button.id == 0, id);
    }
}
