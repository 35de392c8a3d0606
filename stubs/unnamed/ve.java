// Stand-in for the game's creative tabs, with the mod's number tab.
package unnamed;

public class ve {
    public static final ve tabEduNumbers = new ve("eduNumbers");
    public final String name;

    public ve(String name) {
        this.name = name;
    }
}
