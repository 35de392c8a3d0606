// Stand-in for the game's settings, with the edu menu key bindings the mod adds to it.
package unnamed;

import org.lwjgl.input.Keyboard;

public class avy {
    // Default keys: M, G, U, I, J, K, B and P.
    public ava keyBindEduGuiLastAdminMenu = new ava("MinecraftEdu.key.LastAdminMenu", 50);
    public ava keyBindEduGuiGeneral = new ava("MinecraftEdu.key.General", 34);
    public ava keyBindEduGuiUsers = new ava("MinecraftEdu.key.Users", 22);
    public ava keyBindEduGuiGive = new ava("MinecraftEdu.key.Give", 23);
    public ava keyBindEduGuiAssignment = new ava("MinecraftEdu.key.Assignment", 36);
    public ava keyBindEduGuiStations = new ava("MinecraftEdu.key.Stations", 37);
    public ava keyBindEduGuiBuildTools = new ava("MinecraftEdu.key.BuildTools", 48);
    public ava keyBindEduGuiPersonal = new ava("MinecraftEdu.key.Personal", 25);
    public ava[] eduMenuKeyBindings = {keyBindEduGuiLastAdminMenu, keyBindEduGuiGeneral, keyBindEduGuiUsers,
            keyBindEduGuiGive, keyBindEduGuiAssignment, keyBindEduGuiStations, keyBindEduGuiBuildTools, keyBindEduGuiPersonal};
    public int aa;

    public String getEduGuiKeyBindingDescription(int index) {
        return bp.a().a(eduMenuKeyBindings[index].c);
    }

    public String getEduGuiOptionDisplayString(int index) {
        int key = eduMenuKeyBindings[index].d;
        return key < 0 ? "Button " + (key + 101) : Keyboard.getKeyName(key);
    }

    /** Sets the key unless another edu binding already uses it; 0 (unbound) is always taken. */
    public boolean setEduGuiKeyBinding(int index, int key) {
        for (int i = 0; i < eduMenuKeyBindings.length; i++) {
            if (i != index && key != 0 && eduMenuKeyBindings[i].d == key) {
                return false;
            }
        }
        eduMenuKeyBindings[index].d = key;
        return true;
    }
}
