/*
 * Holds a fixed screen position, a texture file and a source rectangle, and draws that rectangle
 * on each drawTexture call. drawTexture binds textureFile through minecraft.p.b and resets the
 * colour to opaque white so earlier tinting does not carry over. It then passes all six stored
 * ints to b.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.awx;

public class EduDrawTexture extends awx
{

    public EduDrawTexture(int x, int y, int picStartX, int picStartY, int picEndX, int picEndY, String texture)
    {
        gameX = x;
        gameY = y;
        textureStartX = picStartX;
        textureStartY = picStartY;
        textureEndX = picEndX;
        textureEndY = picEndY;
        textureFile = texture;
    }

    public void drawTexture(Minecraft minecraft, int mouseX, int mouseY)
    {       
        minecraft.p.b(textureFile);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.b(gameX, gameY, textureStartX, textureStartY, textureEndX, textureEndY);
    }
    
    private String textureFile;
    private int gameX, gameY;
    private int textureStartX, textureStartY, textureEndX, textureEndY;
}
