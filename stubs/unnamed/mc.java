// Stand-in for the game's snooper source (host, not rebuilt).
package unnamed;

public interface mc {
    void a(ma snooper);

    void b(ma snooper);

    boolean R();

    ku al();
}
