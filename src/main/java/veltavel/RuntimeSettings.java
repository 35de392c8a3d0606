/*
 * How this process runs: as the multiplayer server (MP) or not.
 */
package veltavel;

public class RuntimeSettings {

    public static boolean mp = false;

    public static boolean isMP() {
        return mp;
    }
}
