// Stand-in for the game's use entity packet: target b, left click c.
package unnamed;

public class dr extends ei {
    public int b, c;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
