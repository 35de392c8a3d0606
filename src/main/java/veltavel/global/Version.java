/*
 * The edition that Application.start was given; edition 0 is the free one.
 */
package veltavel.global;

public class Version {

    static int eduVersion = 0;

    public static int getEduVersion() {
        return eduVersion;
    }
}
