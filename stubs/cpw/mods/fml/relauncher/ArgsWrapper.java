// Stand-in for FML's start argument holder.
package cpw.mods.fml.relauncher;

public class ArgsWrapper {
    public String[] args;

    public ArgsWrapper(String[] args) {
        this.args = args;
    }
}
