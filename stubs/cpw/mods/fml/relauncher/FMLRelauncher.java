// Stand-in for FML's relauncher: no class loader is swapped, the
// server start is handed straight back to MinecraftServer.fmlReentry.
package cpw.mods.fml.relauncher;

import net.minecraft.server.MinecraftServer;

public class FMLRelauncher {
    public static void handleServerRelaunch(ArgsWrapper wrap) {
        MinecraftServer.fmlReentry(wrap);
    }
}
