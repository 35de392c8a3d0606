/*
 * Lets the player rebind the edu menu keys from a two-column grid of buttons, one button per entry
 * in options.eduMenuKeyBindings. Clicking a binding button stores its id in buttonId and marks it.
 * The next key press or mouse click is then written through options.setEduGuiKeyBinding, the label
 * is refreshed and buttonId goes back to -1. Each frame the draw method rewrites every label: the
 * pending binding shows question marks and clashing bindings are coloured. Button 200 returns to
 * parentScreen.
 */
package veltavel.client;

import org.lwjgl.input.Keyboard;

import unnamed.ava;
import unnamed.avy;
import unnamed.awg;
import unnamed.axr;
import unnamed.axy;
import unnamed.bp;

public class EduSettingsGuiMenuKeyBindings extends axr
{
	/** A reference to the screen object that created this. Used for navigating between screens. */
	private axr parentScreen;

	/** The title string that is displayed in the top-center of the screen. */
	protected String screenTitle = "Controls";

	/** Reference to the GameSettings object. */
	private avy options;

	/** The ID of the button that has been pressed. */
	private int buttonId = -1;

	/** Used to print an alert if the key binding is already taken by another binding. */
	private boolean drawKeyInUseWarning = false;

	public EduSettingsGuiMenuKeyBindings(axr parent, avy gameSettings)
	{
		parentScreen = parent;
		options = gameSettings;
	}

	/**
	 * Returns the x value that each item starts at. 
	 */
	private int getGridLeftX()
	{
		// Left edge of the grid, 155 left of centre, so the second column (offset 160) starts 5
		// right of centre.
		return g / 2 - 155;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void A_()
	{
		bp stringtranslate = bp.a();
		int leftX = getGridLeftX();

		for (int j = 0; j < options.eduMenuKeyBindings.length; j++)
		{
			// The button id is the binding index j, and the handlers rely on that to index both
			// eduMenuKeyBindings and this.i. j % 2 picks the column and j >> 1 the row, so j = 5
			// lands in column 1, row 2, at y = h/6 + 48.
			this.i.add(new axy(j, leftX + (j % 2) * 160, h / 6 + 24 * (j >> 1), 70, 20, options.getEduGuiOptionDisplayString(j)));
		}

		// Id 200 lies outside the binding indices, so the click handler can tell it apart. It is
		// added last, so this.i entries 0..n-1 stay the binding buttons.
		this.i.add(new awg(200, g / 2 - 100, h / 2 + 90, stringtranslate.a("MinecraftEdu.EduSettingsGui.Close")));
		screenTitle = stringtranslate.a("EduSettingsGuiMenuKeyBindings.title");
	}

	/**
	 * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
	 */
	@Override
	protected void a(awg button)
	{
		// Reset every binding label first so that only the newly clicked button carries the "> <"
		// marker.
		for (int i = 0; i < options.eduMenuKeyBindings.length; i++)
		{
			((awg)this.i.get(i)).e = options.getEduGuiOptionDisplayString(i);
		}

		if (button.f == 200)
		{
			f.a(parentScreen);
		}
		else
		{
			buttonId = button.f;
			// Starts capture of the next key or mouse button for this binding.
			button.e = "> " + options.getEduGuiOptionDisplayString(button.f) + " <";
		}
	}

	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
	{
		if (buttonId >= 0)
		{
			// Mouse buttons are stored offset by -100 (button 1 becomes -99), which keeps them
			// apart from keyboard codes. The return value is not checked here.
			options.setEduGuiKeyBinding(buttonId, -100 + mouseButton);
			((awg)i.get(buttonId)).e = options.getEduGuiOptionDisplayString(buttonId);
			// Clearing buttonId ends capture, so later clicks reach the normal button handling.
			buttonId = -1;
			ava.b();
		}
		else
		{
			super.a(mouseX, mouseY, mouseButton);
		}
	}

	/**
	 * Called when a key is pressed.
	 */
	@Override
	protected void a(char typedChar, int keyCode)
	{
		if (buttonId >= 0)
		{
			// Escape is stored as 0, matching the hint drawn at the top that Escape unbinds.
			if (keyCode == Keyboard.KEY_ESCAPE)
			{
				keyCode = 0;
			}

			// On rejection buttonId stays set, so capture goes on until an accepted key is
			// pressed.
			if (!options.setEduGuiKeyBinding(buttonId, keyCode))
			{
				drawKeyInUseWarning = true;
			}
			else
			{
				drawKeyInUseWarning = false;
				((awg)i.get(buttonId)).e = options.getEduGuiOptionDisplayString(buttonId);
				buttonId = -1;
				ava.b();
			}
		}
		else
		{
			super.a(typedChar, keyCode);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		e();
		a(this.l, screenTitle, g / 2, 7, 0xffffff);
		a(this.l, bp.a().a("MinecraftEdu.EduSettingsGui.pressEscToUnbind"), g / 2, 22, 0xbebebe);
		
		// The flag is cleared only by a successful key binding, so the warning stays up until
		// then.
		if (drawKeyInUseWarning)
		{
			a(this.l, bp.a().a("MinecraftEdu.EduSettingsGui.KeyAlreadyInUse"), g / 2, 160, 0xff0000);
		}

		int leftX = getGridLeftX();

		for (int j = 0; j < options.eduMenuKeyBindings.length; j++)
		{
			boolean sharesKey = false;

			// Compares key codes d pairwise: a binding is flagged if any other binding shares its
			// code.
			for (int k = 0; k < options.eduMenuKeyBindings.length; k++)
			{
				if (k != j && options.eduMenuKeyBindings[j].d == options.eduMenuKeyBindings[k].d)
				{
					sharesKey = true;
				}
			}

			if (buttonId == j)
			{
				((awg)this.i.get(j)).e = "\247f> \247e??? \247f<";
			}
			else if (sharesKey)
			{
				((awg)this.i.get(j)).e = "\247c" + options.getEduGuiOptionDisplayString(j);
			}
			else
			{
				((awg)this.i.get(j)).e = options.getEduGuiOptionDisplayString(j);
			}

			// The description sits right of its button: 70 for the button width plus a 6 pixel
			// gap, and 7 down to sit within the 20-high button.
			b(this.l, options.getEduGuiKeyBindingDescription(j), leftX + (j % 2) * 160 + 70 + 6, h / 6 + 24 * (j >> 1) + 7, -1);
		}

		// Runs after the labels are updated, so the buttons draw with this frame's text.
		super.a(mouseX, mouseY, partialTicks);
	}
}
