// Stand-in for FML's side marker (host library, not rebuilt).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
