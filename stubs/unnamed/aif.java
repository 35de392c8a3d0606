// Stand-in for the game's block materials.
package unnamed;

public class aif {
    public static final aif f = new aif();
}
