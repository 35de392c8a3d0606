/*
 * Base screen for the student edu menu, with tabs, control buttons and a close button.
 * a(Minecraft, int, int) stores the game and size, clears controlButtons, then calls A_() for a
 * subclass to refill it and initTabs() to rebuild the close button and empty tabList. Left clicks
 * are tested against tabs, then the close button, then control buttons. Drawing shows a stretched
 * background, the control buttons, the close button and its icon.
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
import unnamed.bp;

public class EduStudentGui extends axr
{
	/** Number of screen updates since this screen was created. */
	private int updateCounter;
	/**
	 * Entries are cast to EduGuiTabButton in setTabSelected.
	 */
	protected List tabList = new ArrayList();
	protected String currentTabName = "General";
	protected List controlButtons = new ArrayList();
	bp tr = bp.a();
	private EduGuiButton buttonCloseGUI;

	public EduStudentGui()
	{
		updateCounter = 0;
	}

	public void initTabs()
	{
		// Shared flag marking the edu GUI as shown; the key-1 path in the key handler sets it
		// false.
		EduClientSettings.getS().eduGuiVisible = true;
		buttonCloseGUI = new EduGuiButton(0, g / 2 + 154, h / 2 - 100, 20, 20, "");
		buttonCloseGUI.buttonTextureFile = "/gui/EduCloseGUIButton.png";
		buttonCloseGUI.setTextureRenderPositions(20, -20);
		buttonCloseGUI.isSelected = false;
		tabList.clear();
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (int l = 0; l < tabList.size(); l++)
			{
				awg guibutton = (awg)tabList.get(l);

				if (guibutton.c(f, mouseX, mouseY))
				{
					a_2 = guibutton;
					f.B.a("random.click", 1.0F, 1.0F);
					actionPerformedTab(guibutton);
					// Return after the first tab hit so one click triggers one tab. The control
					// button loop below has no return, so every overlapping control button fires.
					return;
				}
			}

			if (buttonCloseGUI.c(f, mouseX, mouseY))
			{
				a_2 = buttonCloseGUI;
				f.B.a("random.click", 1.0F, 1.0F);
				closeEduGui(f);
				return;
			}

			for (int l = 0; l < controlButtons.size(); l++)
			{
				EduGuiButton guibutton = (EduGuiButton)controlButtons.get(l);

				if (guibutton.c(f, mouseX, mouseY))
				{
					a_2 = guibutton;
					f.B.a("random.click", 1.0F, 1.0F);
					a(guibutton);
				}
			}
		}
	}

	public void setTabSelected()
	{
		for (int i = 0; i < tabList.size(); i++)
		{
			// Tabs are matched by their label text e, not by id.
			if (currentTabName.equals(((EduGuiTabButton)tabList.get(i)).e))
			{
				((EduGuiTabButton)tabList.get(i)).selected = true;
			}
			else
			{
				((EduGuiTabButton)tabList.get(i)).selected = false;
			}
		}
	}

	/**
	 * Sets the game instance and screen size, then rebuilds the controls and tabs.
	 */
	@Override
	public void a(Minecraft minecraft, int width, int height)
	{
		m = new baq(minecraft);
		f = minecraft;
		l = minecraft.q;
		g = width;
		h = height;
		controlButtons.clear();
		// A_() runs before initTabs(), and controlButtons is cleared first so a resize does not
		// duplicate buttons.
		A_();
		initTabs();
	}

	/**
	 * Called when a key is pressed.
	 */
	@Override
	protected void a(char typedChar, int keyCode)
	{
		if (keyCode == 50)
		{
			closeEduGui(f);
			return;
		}

		// Every key other than 50 goes through handleEduBindKeyPresses first, including key 1
		// before the screen is hidden.
		EduClientFunctions.handleEduBindKeyPresses(f, keyCode, false);

		if (keyCode == Keyboard.KEY_ESCAPE)
		{
			EduClientSettings.getS().eduGuiVisible = false;
			f.a((axr)null);
			f.h();
		}
	}

	/**
	 * Empty hook for subclasses that add tabs.
	 */
	protected void actionPerformedTab(awg guibutton)
	{
	}

	/**
	 * Updates the game GUI.
	 */
	@Override
	public void c()
	{
		super.c();
		updateCounter++;
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		// super is not called, so only controlButtons and the close button are drawn, not the
		// inherited list.
		drawGuiBackground(2.0F);
		for (int k = 0; k < controlButtons.size(); k++)
		{
			awg guibutton = (awg)controlButtons.get(k);
			guibutton.a(this.f, mouseX, mouseY);
		}

		buttonCloseGUI.a(this.f, mouseX, mouseY);
		EduIconFactory.init(this.f, this);
		EduIconFactory.renderIcon(13, g / 2 + 155, h / 2 - 97);
	}

	protected void drawGuiBackground(float partialTicks)
	{
		int xSize = 255;
		int ySize = 166;
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.f.p.b("/gui/EduStudentMenu.png");
		int left = (g - xSize) / 2;
		int top = (h - ySize) / 2;
		// The 255x166 texture is drawn three times, 50 pixels apart (the last piece 5 narrower),
		// widening the panel to span left-50 to left+300.
		b(left - 50, top, 0, 0, xSize, ySize);
		b(left, top, 5, 0, xSize, ySize);
		b(left + 50, top, 5, 0, xSize - 5, ySize);
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean f()
	{
		return false;
	}
}
