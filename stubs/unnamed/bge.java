// Stand-in for the game's tessellator (host, not rebuilt): counts vertices, draws nothing.
package unnamed;

public class bge {
    public static final bge a = new bge();
    public int vertexCount;
    public int color;

    /** Starts a quad batch. */
    public void b() {
        vertexCount = 0;
    }

    /** Sets the colour. */
    public void d(int rgb) {
        color = rgb;
    }

    /** Adds a vertex with texture coordinates. */
    public void a(double x, double y, double z, double u, double v) {
        vertexCount++;
    }

    /** Draws the batch. */
    public int a() {
        return vertexCount;
    }
}
