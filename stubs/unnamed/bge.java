// Stand-in for the game's tessellator: counts vertices, draws nothing.
package unnamed;

public class bge {
    public static final bge a = new bge();
    public int vertexCount;
    public int color;

    public void b() {
        vertexCount = 0;
    }

    public void d(int rgb) {
        color = rgb;
    }

    public void a(double x, double y, double z, double u, double v) {
        vertexCount++;
    }

    public int a() {
        return vertexCount;
    }
}
