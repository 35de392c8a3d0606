// Stand-in for the game's new-world settings.
package unnamed;

public class aai {
    public final long seed;
    public final aaj gameType;
    public final boolean hardcore;
    public final boolean structures;
    public final aal generator;
    public String generatorOptions = "";
    public boolean bonusChest;

    public aai(long seed, aaj gameType, boolean hardcore, boolean structures, aal generator) {
        this.seed = seed;
        this.gameType = gameType;
        this.hardcore = hardcore;
        this.structures = structures;
        this.generator = generator;
    }

    /**
     * Map structures are always switched on here, while the game copies the world info's own
     * setting.
     */
    public aai(ajv info) {
        this(info.seed, info.gameType, info.t(), true, info.u());
    }

    public aai a(String options) {
        generatorOptions = options;
        return this;
    }

    public aai a() {
        bonusChest = true;
        return this;
    }
}
