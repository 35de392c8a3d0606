/*
 * Stores the text and size of edited signs in the map's sign file, keyed "x.y.z".
 */
package veltavel.server;

import org.apache.commons.lang3.StringUtils;

import veltavel.global.tools.Datahandler;

public class EduServerSignHelper {

    public static void saveSignData(int x, int y, int z, String[] lines) {
        Datahandler.iniSet(EduServerSettings.getS().pathMapSignsFile, x + "." + y + "." + z, StringUtils.join(lines, ";n;"));
    }

    public static void saveSignSize(int x, int y, int z, boolean bigSign) {
        Datahandler.iniSet(EduServerSettings.getS().pathMapSignsFile, x + "." + y + "." + z + "_big", String.valueOf(bigSign));
    }
}
