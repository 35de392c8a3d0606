// Stand-in for the game's time update packet: total time a, time of day b.
package unnamed;

public class fh extends ei {
    public long a, b;

    public fh(long totalTime, long time) { a = totalTime; b = time; }
}
