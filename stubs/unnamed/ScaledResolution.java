// Stand-in for the game's GUI scale: a fixed scale of 2.
package unnamed;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    public final int width;
    public final int height;

    public ScaledResolution(Minecraft mc) {
        width = mc.displayWidth / 2;
        height = mc.displayHeight / 2;
    }
}
