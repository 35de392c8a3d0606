/*
 * What students may do: the blocks they may build against, and the commands they may run always
 * or in build mode.
 */
package veltavel.common;

import unnamed.apa;

public class EduEnums {

    public static final int[] ALLOWED_STUDENT_BLOCKS = {apa.blockFoundation.cz};
    public static final String[] ALLOWED_STUDENT_COMMANDS = {"/list", "/help"};
    public static final String[] ALLOWED_STUDENT_COMMANDS_IN_BUILD_MODE = {"/edubuild"};
}
