/*
 * Builds and runs a settings screen for the block named by a location string. A_ lays out a
 * one-character distance field and, for admins only, seven buttons. The mouse handler hit-tests
 * guiButtons itself and hands the clicked button to a(awg), which turns the location into
 * coordinates and passes an /edudialogblock command string to this.f.g.d. Each render call redraws
 * the panel, labels, field and buttons, then marks the direction button matching the direction
 * field, and the wiki button, as enabled or disabled. a(Minecraft,int,int) stores the width and
 * height in g and h, which all layout reads, and then calls A_.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.axr;
import unnamed.baq;
import unnamed.bge;
import unnamed.bp;

public class EduDialogMessageGuiSettings extends axr
{

    /**
     * Keeps the block's settings as they were when the screen opened: direction 2 to 5 picks which
     * of buttons 1 to 4 is highlighted, distance seeds the text field and isWikiBlock highlights
     * button 5.
     */
    public EduDialogMessageGuiSettings(String location, int direction, int distance, boolean isWikiBlock)
    {
        this.location = location;
        this.direction = direction;
        this.distance = distance;
        this.isWikiBlock = isWikiBlock;
        this.updateCounter = 0;
    }
    
    /**
     * Sets only the location, so direction and distance stay 0 and isWikiBlock false; with
     * direction 0 no direction button is highlighted and the field starts as "0".
     */
    public EduDialogMessageGuiSettings(String location)
    {
    	this.location = location;
    }

    @Override
	public void A_()
    {
        EduClientSettings.getS().eduGuiVisible = true;
        Keyboard.enableRepeatEvents(true);
        this.guiButtons.clear();
        this.textFieldList.clear();
        
        // Layout is measured from the screen centre: with g=400 and h=300, nextTextFieldX is 220
        // and nextTextFieldY is 113.
        int nextTextFieldX = (this.g/2 + 20);
        int nextTextFieldY = (this.h/2 - 37);
        
        // The field lands at x = g/2 - 99 and y = h/2 - 20, a 20x18 box
        // ending just left of the send button at g/2 - 75; a max length of 1 limits entry to one
        // character.
        textFieldList.add(0, new EduGuiTextField(this, this.l, nextTextFieldX - 119, nextTextFieldY + 17, 20, 18, ""));
        ((EduGuiTextField)textFieldList.get(0)).setFocused(true);
        ((EduGuiTextField)textFieldList.get(0)).setMaxStringLength(1);
        ((EduGuiTextField)textFieldList.get(0)).setText(distance + "");
        ((EduGuiTextField)textFieldList.get(0)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverDistance"), 16777215);

        // Replaces the shared admin tab in EduClientSettings with a fresh EduAdminGuiGeneral each
        // time the layout is built.
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiGeneral();
        
        int bSize = 40;
        
        // Render and the handlers read guiButtons by index, so the order added here matters: 0
        // back, 1 to 4 directions, 5 wiki toggle, 6 send distance.
        if(EduClientSettings.getS().isAdmin)
        {
            guiButtons.add(new EduGuiButton(0, this.g/2 - 45, this.h/2 + 65, 80, 20, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.Back")));
        	
	        // Direction buttons are 40 wide and sit 50 pixels apart from g/2 - 100; render draws a
	        // 13x13 icon about 18 to 20 pixels inside each one, next to the 20 pixel left padding.
	        guiButtons.add(new EduGuiButton(1, this.g/2 - 100, this.h/2 - 55, bSize, 20, translator.a("")));
	        guiButtons.add(new EduGuiButton(2, this.g/2 - 50, this.h/2 - 55, bSize, 20, translator.a("")));
	        guiButtons.add(new EduGuiButton(3, this.g/2, this.h/2 - 55, bSize, 20, translator.a("")));
	        guiButtons.add(new EduGuiButton(4, this.g/2 + 50, this.h/2 - 55, bSize, 20, translator.a("")));
	        
	        ((EduGuiButton)guiButtons.get(1)).alignToLeft = true;
	        ((EduGuiButton)guiButtons.get(1)).leftPadding = 20;
	        ((EduGuiButton)guiButtons.get(2)).alignToLeft = true;
	        ((EduGuiButton)guiButtons.get(2)).leftPadding = 20;
	        ((EduGuiButton)guiButtons.get(3)).alignToLeft = true;
	        ((EduGuiButton)guiButtons.get(3)).leftPadding = 20;
	        ((EduGuiButton)guiButtons.get(4)).alignToLeft = true;
	        ((EduGuiButton)guiButtons.get(4)).leftPadding = 20;
	        
	        ((EduGuiButton)guiButtons.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
	        ((EduGuiButton)guiButtons.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
	        ((EduGuiButton)guiButtons.get(3)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
	        ((EduGuiButton)guiButtons.get(4)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
	        
	        ((EduGuiButton)guiButtons.get(1)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverNorth"), 16777215);
	        ((EduGuiButton)guiButtons.get(2)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverEast"), 16777215);
	        ((EduGuiButton)guiButtons.get(3)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverSouth"), 16777215);
	        ((EduGuiButton)guiButtons.get(4)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverWest"), 16777215);
	
	        // The wiki toggle starts with the disabled texture; render switches it to match
	        // isWikiBlock.
	        guiButtons.add(new EduGuiButton(5, this.g/2 - 100, this.h/2 + 10, 190, 20, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.AllowStudentWiki")));
	        ((EduGuiButton)guiButtons.get(5)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
	        ((EduGuiButton)guiButtons.get(5)).setHoveringText(this.g/2, 5, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.HoverAllowStudentWiki"), 16777215);
	        ((EduGuiButton)guiButtons.get(5)).alignToLeft = true;
	        ((EduGuiButton)guiButtons.get(5)).leftPadding = 20;
	        	
	        guiButtons.add(new EduGuiButton(6, this.g/2 - 75, this.h/2 - 21, bSize + 15, 20, translator.a("MinecraftEdu.EduDialogMessageGuiSettings.SendDistance")));
                
            // Sentinel key event that the key handler ignores
            a('*', 100);
        }
    }

    @Override
	protected void a(awg guibutton)
    {
    	// Coordinates are looked up on every click, and each branch returns without building a
    	// command when the lookup gives null; for button 6 this happens after the distance is read
    	// but before the field is rewritten.
    	int [] coords = EduClientFunctions.getCoordsForLocationString(this.location);
    	
    	if(guibutton.f == 0)
    	{
            if (coords == null)
            	return;
    		
            // For coordinates {10, 64, -3} this builds "/edudialogblock opendialoggui 10 64 -3".
            String cmdStart = "/edudialogblock opendialoggui ";

            this.f.g.d(cmdStart + coords[0] + " " + coords[1] + " " + coords[2]);
    	}
        else if(guibutton.f >= 1 && guibutton.f <= 4)
        {
            if (coords == null)
            	return;
    		
            // The direction value goes last, after the coordinates; button 3 at {10, 64, -3} ends
            // in "10 64 -3 4".
            String cmdStart = "/edudialogblock toggledialogboxsettings teleportdirection";
        	
        	// Buttons 1-4 map to directions 2-5
        	this.f.g.d(cmdStart + " " + coords[0] + " " + coords[1] + " " + coords[2] + " " + (guibutton.f + 1));
        }
    	else if(guibutton.f == 5)
    	{
            if (coords == null)
            	return;
    		
            // The wiki toggle carries no value; only the coordinates follow the subcommand.
            String cmdStart = "/edudialogblock toggledialogboxsettings togglewikiblock";

            this.f.g.d(cmdStart + " " + coords[0] + " " + coords[1] + " " + coords[2]);
    	}
        
        if(guibutton.f == 6)
        {
            int distance = 0;
            // An empty or non-numeric field fails parsing and falls back to 1, and the result is
            // then clamped to 0..5: "9" becomes 5, "x" becomes 1 and "0" stays 0.
            try{ distance = Integer.parseInt(((EduGuiTextField)textFieldList.get(0)).getText()); }catch(Exception e){ distance = 1; }
            if(distance > 5) distance = 5;
            if(distance <= 0) distance = 0;
            
            if (coords == null)
            	return;
    		
            String cmdStart = "/edudialogblock toggledialogboxsettings sendDistance";
        	
        	// The clamped value is written back so the field shows the number that was sent.
        	this.f.g.d(cmdStart + " " + coords[0] + " " + coords[1] + " " + coords[2] + " " + distance);
        	
        	((EduGuiTextField)textFieldList.get(0)).setText(distance + "");
        }
    }

    @Override
	protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Only mouse button 0 is handled. Each button whose c(this.f, mouseX, mouseY) is true is
        // stored in a_2, passes "random.click" to this.f.B.a and goes to a(awg), so overlapping
        // buttons would each fire.
        if (mouseButton == 0)
        {
            for (int index = 0; index < this.guiButtons.size(); index++)
            {
                EduGuiButton guibutton = (EduGuiButton)guiButtons.get(index);

                if (guibutton.c(this.f, mouseX, mouseY))
                {
                    a_2 = guibutton;
                    this.f.B.a("random.click", 1.0F, 1.0F);
                    a(guibutton);
                }
            }
        }
    }

    @Override
	protected void a(char typedChar, int keyCode)
    {
        // Key code 1 is Escape in LWJGL; closing clears eduGuiVisible and then calls
        // this.f.a(null) and this.f.h().
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            EduClientSettings.getS().eduGuiVisible = false;
            this.f.a((axr)null);
            this.f.h();
        }
        
        if (typedChar == '*' && keyCode == 100)
        	return;

        boolean textfieldselected = false;
        
        // Every focused field receives the key, and the close check below runs only when none is
        // focused, so typing 'b' into the distance field does not close the screen.
        for(int index = 0; index < textFieldList.size(); index++)
        {
            if(((EduGuiTextField)textFieldList.get(index)).isFocused)
            {
                ((EduGuiTextField)textFieldList.get(index)).textboxKeyTyped(typedChar, keyCode);  
                textfieldselected = true;
            }
        }
        if(!textfieldselected)
        {
            if (keyCode == Keyboard.KEY_ESCAPE || typedChar == 'b')
            {
                EduClientSettings.getS().eduGuiVisible = false;
                this.f.a((axr)null);
                this.f.h();
            }
        }
    }

    @Override
	public void a(Minecraft minecraft, int width, int height)
    {
        // Stores the client, keeps minecraft.q in l for the text field and label draws, and saves
        // width and height in g and h. guiButtons is cleared here and again in A_, along with the
        // text fields, so a resize rebuilds the layout without duplicate buttons.
        this.m = new baq(minecraft);
        this.f = minecraft;
        this.l = minecraft.q;
        this.g = width;
        this.h = height;
        this.guiButtons.clear();
        this.A_();
    }

    @Override
	public void c()
    {
        super.c();      
        // updateCounter counts calls from construction onward; the first constructor also sets it
        // to 0.
        this.updateCounter++;
    }

    /**
     * Draws a quad across the full width g and rows 0 to 18 using the top bar texture and colour
     * 4210752. Texture u runs to g/partialTicks and v from 32 to h/partialTicks + 32, so with
     * g=400, h=300 and partialTicks 32, u reaches 12.5 and v reaches 41.375.
     */
    public void drawTopBar(float partialTicks)
    {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);

        bge tessellator = bge.a;

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.f.p.f("/gui/EduGuiTopBar.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        float vOffset = 32.0F;
        tessellator.b();
        tessellator.d(4210752);
        tessellator.a(0.0D, 18D, 0.0D, 0.0D, h / partialTicks + vOffset);
        tessellator.a(this.g, 18D, 0.0D, g / partialTicks, h / partialTicks + vOffset);
        tessellator.a(this.g, 0.0D, 0.0D, g / partialTicks, vOffset);
        tessellator.a(0.0D, 0.0D, 0.0D, 0.0D, vOffset);
        tessellator.a();
    }

    @Override
	public void a(int mouseX, int mouseY, float partialTicks)
    {
        // The panel is drawn first, then the two labels, then the field and buttons, so these sit
        // on top of the panel.
        this.drawGuiBackground(2);
        this.b(this.l, this.translator.a("MinecraftEdu.EduDialogMessageGuiSettings.TeleportDirection"), this.g/2 - 100, this.h/2 - 66, 0xFFFFFF);
        this.b(this.l, this.translator.a("MinecraftEdu.EduDialogMessageGuiSettings.SetDistance"), this.g/2 - 100, this.h/2 - 32, 0xFFFFFF);
        
        for(int index = 0; index < textFieldList.size(); index++)
        	((EduGuiTextField)textFieldList.get(index)).drawTextBox(mouseX, mouseY);

        for (int index = 0; index < this.guiButtons.size(); index++)
        	((EduGuiButton)guiButtons.get(index)).a(this.f, mouseX, mouseY);
        
        // A user who is not an admin has no buttons, so there is nothing to mark.
        if (this.guiButtons.isEmpty()) {
            EduToolTip.renderToolTipAndClear(this);
            return;
        }

        // Direction 2 enables button 1, 3 enables button 2, 4 enables button 3 and 5 enables
        // button 4; any other value leaves all four disabled. These states are set after the
        // buttons have been drawn in this call.
        if(this.direction == 2)
        	this.setButtonState((EduGuiButton)guiButtons.get(1), true);
        else
        	this.setButtonState((EduGuiButton)guiButtons.get(1), false);
        if(this.direction == 3)
        	this.setButtonState((EduGuiButton)guiButtons.get(2), true);
        else
        	this.setButtonState((EduGuiButton)guiButtons.get(2), false);
        if(this.direction == 4)
        	this.setButtonState((EduGuiButton)guiButtons.get(3), true);
        else
        	this.setButtonState((EduGuiButton)guiButtons.get(3), false);
        if(this.direction == 5)
        	this.setButtonState((EduGuiButton)guiButtons.get(4), true);
        else
        	this.setButtonState((EduGuiButton)guiButtons.get(4), false);
        
        if(isWikiBlock)
        	this.setButtonState((EduGuiButton)guiButtons.get(5), true);
        else
        	this.setButtonState((EduGuiButton)guiButtons.get(5), false);
        
        // Icons come from 13x13 cells at u = 0, 12, 24 and 35, one per direction button; the
        // last two sit right of centre.
        f.p.b("/gui/EduGUISettingsIcons.png");
        b(g / 2 - 80, h / 2 - 50, 0, 0, 13, 13);
        b(g / 2 - 32, h / 2 - 51, 12, 0, 13, 13);
        b(g / 2 + 20, h / 2 - 50, 24, 0, 13, 13);
        b(g / 2 + 68, h / 2 - 50, 35, 0, 13, 13);    

        EduToolTip.renderToolTipAndClear(this);
    }

    protected void drawGuiBackground(float partialTicks)
    {
        int xSize = 254;
        int ySize = 191;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.f.p.b("/gui/EduDialogMessageOptions.png");
        // Centres the 254x191 panel, so with g=480 and h=270 it starts at (113, 39); the source
        // rectangle starts 5 pixels in from the texture's left edge.
        int x = (this.g - xSize) / 2;
        int y = (this.h - ySize) / 2;
        this.b(x, y, 5, 0, xSize, ySize);
    }

    @Override
	public boolean f()
    {
        return false;
    }

    /**
     * Writes buttonTextureFile only when it differs from the target, using the enabled texture for
     * true and the disabled one for false; the equals calls need a non-null texture, which A_ sets
     * on buttons 1 to 5.
     */
    protected void setButtonState(EduGuiButton button, boolean state)
    {
    	if(state)
    	{
    		if(button.buttonTextureFile.equals("/gui/EduAdminMenuButtonEnabled.png"))
        		return;
        	button.buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
    	}
    	else
    	{
    		if(button.buttonTextureFile.equals("/gui/EduAdminMenuButtonDisabled.png"))
        		return;
        	button.buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
    	}
    	
    }


    /**
     * Separate from any inherited list: A_, render and the mouse handler all read and write this
     * one directly.
     */
    protected List guiButtons = new ArrayList();

    bp translator = bp.a();

    /**
     * Index 0 is the distance field; the key handler and render loop over the whole list.
     */
    private List textFieldList = new ArrayList();
    
    private boolean isWikiBlock;
    
    private int updateCounter;
    private String location;
    private int direction, distance;
}
