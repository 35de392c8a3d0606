// Stand-in for the game's lighting helper.
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    public static void disableStandardItemLighting() {
        GL11.glDisable(GL11.GL_LIGHTING);
    }
}
