// Stand-in for Forge's dimension manager: the loaded worlds by
// dimension id. Only the overworld, dimension 0, is registered.
package net.minecraftforge.common;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;

import unnamed.iz;

public class DimensionManager {
    private static final Map<Integer, iz> worlds = new TreeMap<Integer, iz>();

    public static Integer[] getStaticDimensionIDs() {
        return new Integer[] {0};
    }

    public static Integer[] getIDs(boolean check) {
        return worlds.keySet().toArray(new Integer[0]);
    }

    public static iz getWorld(int id) {
        return worlds.get(id);
    }

    /** Registers or, for null, removes a world, and keeps the server's world list and tick times. */
    public static void setWorld(int id, iz world) {
        MinecraftServer server = MinecraftServer.getServer();
        if (world == null) {
            worlds.remove(id);
            server.worldTickTimes.remove(id);
        } else {
            worlds.put(id, world);
            server.worldTickTimes.put(id, new long[100]);
        }
        server.worldServers = worlds.values().toArray(new iz[0]);
    }

    public static void initDimension(int id) {
    }

    public static void unloadWorlds(Hashtable worldTickTimes) {
    }
}
