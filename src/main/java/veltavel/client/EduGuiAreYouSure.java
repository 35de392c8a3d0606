/*
 * Shows a two-button confirmation panel and records the answer in a static flag shared by every
 * instance. Button 0 sets isSure and leaves the screen open. Button 1 clears the flag through
 * getIsSureAndReset and calls closeEduGui(f). Callers read the answer with getIsSureAndReset,
 * which returns the flag and clears it, so a true answer is reported only once.
 */
package veltavel.client;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.axr;
import unnamed.bp;

public class EduGuiAreYouSure extends axr
{
	public static final int TYPE_DELETE_BLOCK = 0;
	public static final int TYPE_LARGE_FILL = 1;
	
    public EduGuiAreYouSure(int action, int blockID)
    {
        this.action = action;
    }
    
    public EduGuiAreYouSure(int action)
    {
        this.action = action;
    }

    public static boolean getIsSureAndReset()
    {
    	boolean wasSure = isSure;
    	isSure = false;
    	
    	return wasSure;
    }
    
	@Override
	public void A_()
    {
        EduClientSettings.getS().eduGuiVisible = true;
        Keyboard.enableRepeatEvents(true);
        i.clear();

        // Both buttons share the row at h/2 + 40 and are 60 wide: id 0 starts at g/2 and id 1 at
        // g/2 - 70.
        int buttonX = g / 2 - 40;
        int buttonY = h / 2;

        bp translator = bp.a();
        i.add(new EduGuiButton(0, buttonX + 40, buttonY + 40, 60, 20, translator.a("Yes")));
        i.add(new EduGuiButton(1, buttonX - 30, buttonY + 40, 60, 20, translator.a("No")));

        a('*', 100);
    }

	@Override
	protected void a(awg guibutton)
    {
    	if(guibutton.f == 0)
        {
    		isSure = true;
        }
    	else if(guibutton.f == 1)
    	{
            getIsSureAndReset();
    		closeEduGui(f);
    	}
    }

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
    {
		super.a(mouseX, mouseY, mouseButton);
    }

	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
    {
        drawGuiBackground(2);
		super.a(mouseX, mouseY, partialTicks);
    }

    protected void drawGuiBackground(float partialTicks)
    {
        int xSize = 256;
        int ySize = 191;
        
        int buttonX = g / 2 - 65;
        int buttonY = h / 2 - 50;
        
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.p.b("/gui/EduTeleportGui.png");
        int x = (this.g - xSize) / 2;
        int y = (this.h - ySize) / 2;
        // Three overlapping copies of the panel texture, shifted 50 left, centred and shifted 50
        // right, span from x - 50 to x + 301; the centre and right copies skip the leftmost 5
        // source pixels.
        this.b(x - 50, y, 0, 0, xSize, ySize);
        this.b(x, y, 5, 0, xSize, ySize);
        this.b(x + 50, y, 5, 0, xSize - 5, ySize);
        

        bp translator = bp.a();
        this.b(this.l, translator.a("MinecraftEdu.EduTeleportGuiRename.EnterNewName"), buttonX, buttonY, 0);
    }
    
    private int action;
    private int blockID;
    /**
     * Static, so the answer outlives the screen until getIsSureAndReset reads and clears it.
     */
    private static boolean isSure = false;
}
