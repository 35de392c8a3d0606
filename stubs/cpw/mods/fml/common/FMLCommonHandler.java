// Stand-in for FML's common handler: no mods are loaded, so the server events have no listeners.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public void handleServerStarted() {
    }

    public void handleServerStopping() {
    }

    public void handleServerStopped() {
    }

    public boolean shouldServerBeKilledQuietly() {
        return false;
    }

    public void onWorldLoadTick(Object[] worlds) {
    }

    public void rescheduleTicks(Side side) {
    }

    /**
     * Empty here; FML runs its registered tick handlers at each of these tick hooks.
     */
    public void onPreServerTick() {
    }

    public void onPostServerTick() {
    }

    public void onPreWorldTick(Object world) {
    }

    public void onPostWorldTick(Object world) {
    }

    public String getModName() {
        return "fml";
    }
}
