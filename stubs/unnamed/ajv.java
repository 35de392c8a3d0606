// Stand-in for the game's world info: name, seed, game type, hardcore flag,
// generator and times, stored as level.dat properties.
package unnamed;

import java.util.Properties;

public class ajv {
    private static final String[] MODE_NAMES = {"survival", "creative", "adventure", "edu"};
    public final String name;
    public final long seed;
    public aaj gameType;
    private final boolean hardcore;
    private final aal generator;
    public long time;
    public long totalTime;

    public ajv(aai settings, String name) {
        this.name = name;
        seed = settings.seed;
        gameType = settings.gameType;
        hardcore = settings.hardcore;
        generator = settings.generator;
    }

    /**
     * level.dat is read from a text properties file here, while the game reads compressed NBT, and
     * this stub keeps only these seven values.
     */
    public ajv(Properties level) {
        name = level.getProperty("LevelName");
        seed = Long.parseLong(level.getProperty("RandomSeed"));
        gameType = new aaj(Integer.parseInt(level.getProperty("GameType")));
        hardcore = Boolean.parseBoolean(level.getProperty("hardcore"));
        generator = aal.a(level.getProperty("generatorName"));
        time = Long.parseLong(level.getProperty("DayTime"));
        totalTime = Long.parseLong(level.getProperty("Time"));
    }

    public Properties toProperties() {
        Properties level = new Properties();
        level.setProperty("LevelName", name);
        level.setProperty("RandomSeed", String.valueOf(seed));
        level.setProperty("GameType", String.valueOf(gameType.id));
        level.setProperty("hardcore", String.valueOf(hardcore));
        level.setProperty("generatorName", generator.a());
        level.setProperty("DayTime", String.valueOf(time));
        level.setProperty("Time", String.valueOf(totalTime));
        return level;
    }

    public void a(aaj type) {
        gameType = type;
    }

    public String k() {
        return name;
    }

    public String r() {
        return MODE_NAMES[gameType.id];
    }

    public boolean t() {
        return hardcore;
    }

    public aal u() {
        return generator;
    }
}
