// Stand-in for the game's tab-list entry (host, not rebuilt).
package unnamed;

public class PlayerInfo {
    public String name;

    public PlayerInfo(String name) {
        this.name = name;
    }
}
