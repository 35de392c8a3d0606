// Stand-in for the game's server player, with the members the mod patches in:
// its handler, block interaction, edu abilities, inventory and containers, chat and edu messages.
package unnamed;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.regions.CuboidRegionSelector;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import veltavel.server.EduPlayerAbilities;
import veltavel.server.EduServerSettings;
import veltavel.server.Edu_WE_LocalPlayer;

public class jc extends sq implements ab {
    public NetServerHandler a;
    public final ItemInWorldManager c;
    public final EduPlayerAbilities playerabilities = new EduPlayerAbilities();
    public final PlayerCapabilities ce = new PlayerCapabilities();
    public final String bS;
    public final so bK = new so();
    public final tj bL = new tj(bK);
    public tj bM = bL;
    public boolean h;
    public int i;
    public boolean sneaking;
    public boolean sprinting;
    private final MinecraftServer server;

    public jc(MinecraftServer server, iz world, String name, ItemInWorldManager manager) {
        super(world);
        this.server = server;
        bS = name;
        c = manager;
    }

    public void a(aaj type) {
        c.gameType = type;
    }

    public String getName() {
        return bS;
    }

    public iz o() {
        return (iz) q;
    }

    public ItemInWorldManager eduGetItemInWorldManager() {
        return c;
    }

    /**
     * Only shrinks or clears the held stack; the game's drop also throws the removed items into
     * the world.
     */
    public void a(boolean wholeStack) {
        wm held = bK.h();
        if (held != null) {
            held.a_2 = wholeStack ? 0 : held.a_2 - 1;
            if (held.a_2 <= 0) {
                bK.a[bK.c] = null;
            }
        }
    }

    public void bX() {
    }

    public void h() {
        bM.b();
    }

    public void i() {
    }

    public void j() {
        bM = bL;
    }

    public void k() {
        o = null;
    }

    public void a(tj container, List stacks) {
    }

    public void a(cz settings) {
    }

    public void a(boolean immediately, boolean updateWorld, boolean setSpawn) {
    }

    public void b(boolean state) {
        sneaking = state;
    }

    public void c(boolean state) {
        sprinting = state;
    }

    public void bK() {
    }

    public rh c(wm stack) {
        return stack == null ? null : new rh(q, stack);
    }

    /** The chat visibility: 0 all, 1 commands only, 2 hidden. */
    public int t() {
        // Always 0 here, as the settings packet is ignored; the game's player returns the
        // visibility that packet sent.
        return 0;
    }

    public String ax() {
        return bS;
    }

    public void b(String key) {
        a(bp.a().a(key));
    }

    public void sendEduServerMessage(String message) {
        a.sendPacket(new cw(message));
    }

    public void sendWorldEditSelectionCoordinatesToClient(Edu_WE_LocalPlayer player) {
        CuboidRegionSelector selector = EduServerSettings.getS().worldEdit.getWorldEdit().getSession(player).getRegionSelector();
        StringBuilder message = new StringBuilder("clientWEselection");
        for (Vector corner : new Vector[] {selector.position1, selector.position2}) {
            message.append(corner == null ? " - - -" : " " + corner.getBlockX() + " " + corner.getBlockY() + " " + corner.getBlockZ());
        }
        sendEduServerMessage(message.toString());
    }

    public String c_() {
        return bS;
    }

    public void a(String message) {
        a.sendPacket(new cw(message));
    }

    /**
     * Ignores level and command: only ops pass, while the game's player lets anyone use tell, help
     * and me.
     */
    public boolean a(int permissionLevel, String commandName) {
        return server.getConfigManager().eduIsOp(bS);
    }

    public String a(String key, Object... args) {
        return bp.a().a(key, args);
    }

    public t b() {
        return new t(kx.c(u), kx.c(v), kx.c(w));
    }
}
