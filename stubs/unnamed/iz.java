// Stand-in for the game's server world: the block map of aab with its save
// handler and info, registered with the dimension manager; no terrain, mobs or chunks.
package unnamed;

import java.io.IOException;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class iz extends aab {
    public final ChunkLoader b_3 = new ChunkLoader();
    private final EntityTracker tracker = new EntityTracker();
    private final akf saveHandler;
    private final ajv info;

    public iz(MinecraftServer server, akf saveHandler, String name, int dimension, aai settings, la profiler, ku log) {
        super(dimension, name);
        this.saveHandler = saveHandler;
        ajv stored = saveHandler.d();
        info = stored != null ? stored : new ajv(settings, name);
        time = info.time;
        totalTime = info.totalTime;
        DimensionManager.setWorld(dimension, this);
    }

    public void a(iv access) {
    }

    public void eduSetSpawnPeacefulMobs(boolean state) {
        spawnPeaceful = state;
    }

    public t I() {
        return new t(0, 64, 0);
    }

    public ChunkLoader J() {
        return b_3;
    }

    /**
     * Writes only the world info, with the clock copied in first; the game's save also writes
     * every loaded chunk.
     */
    public void a(boolean all, lc progress) throws aaf {
        info.time = time;
        info.totalTime = totalTime;
        try {
            saveHandler.save(info);
        } catch (IOException exception) {
            throw new aaf(exception.toString());
        }
    }

    public void m() {
    }

    public void b() {
        time++;
        totalTime++;
    }

    public void h() {
    }

    public boolean e() {
        return false;
    }

    public aqy T() {
        return aqx.a();
    }

    public void a(b report) {
        report.a("Affected level").a("Level name", () -> info.k());
    }

    public EntityTracker p() {
        return tracker;
    }

    public akf K() {
        return saveHandler;
    }

    public ajv L() {
        return info;
    }

    public void b(mp entity, boolean force) {
    }

    public void g(jc player) {
    }
}
