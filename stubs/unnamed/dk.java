// Stand-in for the game's custom payload packet: channel a, data c.
package unnamed;

public class dk extends ei {
    public String a;
    public byte[] c;

    public dk(String channel, byte[] data) { a = channel; c = data; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
