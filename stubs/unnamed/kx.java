// Stand-in for the game's math helper.
package unnamed;

public class kx {
    public static int c(double value) {
        return (int) Math.floor(value);
    }

    public static double a(long[] values) {
        long sum = 0L;
        for (long value : values) {
            sum += value;
        }
        return (double) sum / values.length;
    }
}
