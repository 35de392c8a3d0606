// Stand-in for the game's item renderer.
package unnamed;

import net.minecraft.client.Minecraft;

public class baq {
    public final Minecraft mc;

    public baq(Minecraft mc) {
        this.mc = mc;
    }
}
