// Stand-in for the game's block base (host, not rebuilt): id, material, step sound, hardness and
// creative tab, and the block list by id.
package unnamed;

public class apa {
    public static final apa[] r = new apa[4096];
    public static final String k = "stone";
    public final int cz;
    public final aif cO;
    public String stepSound;
    public float hardness;
    public ve tab;

    public apa(int id, aif material) {
        if (r[id] != null) {
            throw new IllegalArgumentException("Slot " + id + " is already occupied");
        }
        cz = id;
        cO = material;
        r[id] = this;
    }

    public apa a(String sound) {
        stepSound = sound;
        return this;
    }

    public apa c(float value) {
        hardness = value;
        return this;
    }

    public apa a(ve creativeTab) {
        tab = creativeTab;
        return this;
    }
}
