// Stand-in for the game's snooper source.
package unnamed;

public interface mc {
    void a(ma snooper);

    void b(ma snooper);

    boolean R();

    ku al();
}
