// Stand-in for the game's sign tile entity: four lines.
package unnamed;

public class aqm extends aqp {
    public String[] a = {"", "", "", ""};
    public boolean editable = true;

    public boolean a() {
        return editable;
    }
}
