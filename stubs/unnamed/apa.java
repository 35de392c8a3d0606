// Stand-in for the game's block base: id, material, step sound, hardness and
// creative tab, and the block list by id.
package unnamed;

public class apa {
    public static final apa[] r = new apa[4096];
    public static final apa[] r_2 = r;
    /** The mod's own blocks, in the edu id range 3720-3750. */
    public static final apa blockDialogMessage = new apa(3720, aif.f);
    public static final apa blockSpawnMP = new apa(3721, aif.f);
    public static final apa blockFoundation = new apa(3722, aif.f);
    public static final apa blockTeleport = new apa(3723, aif.f);
    /** The number blocks 0 to 9, ids 3730-3739. */
    public static final apa[] blockNumbers = new apa[10];
    static {
        for (int n = 0; n < blockNumbers.length; n++) {
            blockNumbers[n] = new veltavel.blocks.numbers.EduBlockNumber(3730 + n);
        }
    }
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
