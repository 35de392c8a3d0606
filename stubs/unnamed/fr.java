// Stand-in for the game's block place packet: position, face, held stack and the point on the face.
package unnamed;

public class fr extends ei {
    private final int x, y, z, face;
    private final wm stack;
    private final float offsetX, offsetY, offsetZ;

    public fr(int x, int y, int z, int face, wm stack, float offsetX, float offsetY, float offsetZ) {
        this.x = x; this.y = y; this.z = z; this.face = face; this.stack = stack;
        this.offsetX = offsetX; this.offsetY = offsetY; this.offsetZ = offsetZ;
    }

    public int d() { return x; }
    public int f() { return y; }
    public int g() { return z; }
    public int h() { return face; }
    public wm i() { return stack; }
    public float j() { return offsetX; }
    public float k() { return offsetY; }
    public float l() { return offsetZ; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
