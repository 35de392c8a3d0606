// Stand-in for the game's movement packet: position a,b,c, stance d, yaw e, pitch f, on ground g, moved h, rotated i.
package unnamed;

public class ee extends ei {
    public double a, b, c, d;
    public float e, f;
    public boolean g, h, i;

    public ee(double x, double y, double z, double stance, float yaw, float pitch, boolean onGround, boolean moving, boolean rotating) {
        a = x; b = y; c = z; d = stance; e = yaw; f = pitch; g = onGround; h = moving; i = rotating;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
