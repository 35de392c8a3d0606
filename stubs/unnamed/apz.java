// Stand-in for the game's command block tile entity.
package unnamed;

public class apz extends aqp {
    public String command = "";

    public void b(String command) {
        this.command = command;
    }
}
