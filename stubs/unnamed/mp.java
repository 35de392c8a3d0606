// Stand-in for the game's entity: position, motion, rotation and box; moves without collision.
package unnamed;

public class mp {
    public double u, v, w;
    public double x, y, z;
    public double r_2, s_2, t;
    public float A, B;
    public float X;
    public boolean F;
    public boolean Z;
    public boolean j;
    public aqx E = new aqx(0, 0, 0, 0, 0, 0);
    public mp o;
    public aab q;
    public int ar;
    public boolean invisible;

    public mp(aab world) {
        q = world;
        ar = world.t.h;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void U() {
    }

    public void d(double dx, double dy, double dz) {
        a(u + dx, v + dy, w + dz, A, B);
    }

    public void a(double posX, double posY, double posZ, float yaw, float pitch) {
        u = posX;
        v = posY;
        w = posZ;
        A = yaw;
        B = pitch;
        // The box is always 0.6 by 1.8 here, while the game sizes it from each entity's width and
        // height.
        E = new aqx(posX - 0.3D, posY, posZ - 0.3D, posX + 0.3D, posY + 1.8D, posZ + 0.3D);
    }

    public double e(double posX, double posY, double posZ) {
        return (u - posX) * (u - posX) + (v - posY) * (v - posY) + (w - posZ) * (w - posZ);
    }

    public double e(mp other) {
        return e(other.u, other.v, other.w);
    }

    public void j(float amount) {
    }

    public void j(double dx, double dy, double dz) {
    }

    public void g() {
        r_2 = u;
        s_2 = v;
        t = w;
    }

    public boolean bz() {
        return false;
    }

    /**
     * Landing only resets X here; the game also applies fall damage.
     */
    public void b(double fallen, boolean onGround) {
        X = onGround ? 0.0F : X - (float) Math.min(fallen, 0.0D);
    }

    public int aX() {
        return 20;
    }

    public boolean n(mp other) {
        return true;
    }

    public void p(mp other) {
    }

    public void q(mp other) {
    }
}
