// Stand-in for the game's item renderer: draws nothing.
package unnamed;

public class bhj {
    public void a(FontRenderer font, RenderEngine engine, wm stack, int x, int y) {
    }
}
