/*
 * Student screen that shows the current assignment title and description from the server settings
 * in read-only fields, with two buttons that teleport the player. Each button sends a chat command
 * and closes the edu GUI. When the server settings forbid a teleport, that button is disabled.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.awg;
import unnamed.axr;

public class EduStudentGuiAssignment extends EduStudentGui
{
	@Override
	public void A_()
	{
		// Repeat events let held keys repeat inside the text fields.
		Keyboard.enableRepeatEvents(true);
		// A_() runs again on every resize, so all three lists are emptied before rebuilding.
		controlButtons.clear();
		textFieldList.clear();
		textareaList.clear();
		int nextTextFieldX = g / 2 - 160;
		int nextTextFieldY = h / 2 - 57;
		textFieldList.add(0, new EduGuiTextField(this, l, nextTextFieldX, nextTextFieldY, 260, 15, ""));
		((EduGuiTextField)textFieldList.get(0)).helpText2 = tr.a("MinecraftEdu.EduStudentMenu.Title");
		((EduGuiTextField)textFieldList.get(0)).helpTextY2 = -25;
		((EduGuiTextField)textFieldList.get(0)).helpTextX2 = 120;
		((EduGuiTextField)textFieldList.get(0)).setMaxStringLength(40);
		((EduGuiTextField)textFieldList.get(0)).helpText = tr.a("MinecraftEdu.EduStudentMenu.AssignmentTitle");
		((EduGuiTextField)textFieldList.get(0)).helpTextX = 0;
		((EduGuiTextField)textFieldList.get(0)).setText(EduClientSettings.getS().serverSettings.getAnnouncementTitle());
		((EduGuiTextField)textFieldList.get(0)).isEnabled = false;
		textareaList.add(new EduGuiTextArea(this, l, nextTextFieldX, nextTextFieldY + 30, 260, 40, "", tr.a("MinecraftEdu.EduStudentMenu.AssignmentDescription"), 40, 3));
		((EduGuiTextArea)textareaList.get(0)).helpTextX = 0;
		((EduGuiTextArea)textareaList.get(0)).setText(EduClientSettings.getS().serverSettings.getAnnouncementDescription());
		((EduGuiTextArea)textareaList.get(0)).isEnabled = false;
		// Ids 0 and 1 are what the click handler checks; index 0 is tied to getStudentsCanUnstuck
		// and index 1 to getStudentsCanTeleport.
		controlButtons.add(new EduGuiButton(0, g / 2 - 80, h / 2 + 55, 155, 20, tr.a("MinecraftEdu.EduStudentMenu.BackToSurface")));
		controlButtons.add(new EduGuiButton(1, g / 2 - 80, h / 2 + 30, 155, 20, tr.a("MinecraftEdu.EduStudentMenu.TeleportToSpawn")));

		if (!EduClientSettings.getS().serverSettings.getStudentsCanUnstuck())
		{
			((EduGuiButton)controlButtons.get(0)).g = false;
			((EduGuiButton)controlButtons.get(0)).c = 10000;
		}

		if (!EduClientSettings.getS().serverSettings.getStudentsCanTeleport())
		{
			((EduGuiButton)controlButtons.get(1)).g = false;
			((EduGuiButton)controlButtons.get(1)).c = 10000;
		}
	}

	@Override
	protected void a(awg guibutton)
	{
		if (guibutton.f == 0)
		{
			// Sends the command through f.g.d, then closes the GUI.
			f.g.d("/eduteleport TeleportMeBackToSurface");
			axr.closeEduGui(f);
		}

		if (guibutton.f == 1)
		{
			f.g.d("/eduteleport TeleportMeToSpawn");
			axr.closeEduGui(f);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		super.a(mouseX, mouseY, partialTicks);
		// Draws the translated errorMessage at y = 15 using errorMsgColor.
		a(l, tr.a(errorMessage), g / 2, 15, errorMsgColor);

		for (int o = 0; o < textFieldList.size(); o++)
		{
			((EduGuiTextField)textFieldList.get(o)).drawTextBox();
		}

		for (int o = 0; o < textareaList.size(); o++)
		{
			((EduGuiTextArea)textareaList.get(o)).drawTextBox();
		}
	}

	/**
	 * Updates the game GUI.
	 */
	@Override
	public void c()
	{
		// super.c() is not called, so updateCounter is not advanced on this screen.
		for (int i = 0; i < textFieldList.size(); i++)
		{
			((EduGuiTextField)textFieldList.get(i)).updateCursorCounter();
		}

		for (int i = 0; i < textareaList.size(); i++)
		{
			((EduGuiTextArea)textareaList.get(i)).updateCursorCounter();
		}
	}

	/**
	 * Filled by A_() and read by the draw and update methods; entries are cast to EduGuiTextField
	 * and EduGuiTextArea.
	 */
	private List textFieldList = new ArrayList();
	private List textareaList = new ArrayList();
	private String errorMessage = "";
	private int errorMsgColor = 0xffffff;
}
