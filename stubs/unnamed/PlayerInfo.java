// Stand-in for the game's tab-list entry.
package unnamed;

public class PlayerInfo {
    public String name;

    public PlayerInfo(String name) {
        this.name = name;
    }
}
