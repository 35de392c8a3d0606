/*
 * Data the server last sent for the screens: the teleport stations as "||"-separated entries.
 */
package veltavel.client;

public class EduClientTemp {

    private static EduClientTemp instance = new EduClientTemp();
    public String teleportlocations = "";

    public static EduClientTemp getS() {
        return instance;
    }
}
