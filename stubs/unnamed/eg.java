// Stand-in for the game's player position and look packet sent to the client.
package unnamed;

public class eg extends ei {
    public double x, y, stance, z;
    public float yaw, pitch;
    public boolean onGround;

    public eg(double x, double y, double stance, double z, float yaw, float pitch, boolean onGround) {
        this.x = x; this.y = y; this.stance = stance; this.z = z; this.yaw = yaw; this.pitch = pitch; this.onGround = onGround;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}

