// Stand-in for the game's bounding box: corners a,b,c to d,e,f.
package unnamed;

public class aqx {
    private static final aqy POOL = new aqy();
    public double a, b, c, d, e, f;

    public aqx(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        a = minX; b = minY; c = minZ; d = maxX; e = maxY; f = maxZ;
    }

    /**
     * One pool here is shared by all threads and never reused, while the game keeps a pool per
     * thread.
     */
    public static aqy a() {
        return POOL;
    }

    public aqx c() {
        return new aqx(a, b, c, d, e, f);
    }

    public aqx e(double x, double y, double z) {
        return new aqx(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    public aqx b(double x, double y, double z) {
        return e(-x, -y, -z);
    }

    public aqx a(double x, double y, double z) {
        return new aqx(a + x, b + y, c + z, d + x, e + y, f + z);
    }
}
