/*
 * Provides the user-teleport tab: a search field, a paged list of online player names shown as
 * buttons, up and down page buttons, and commands that teleport the selected player to you, you to
 * them, or all students to you. Names come from the client connection's player info list.
 * refreshPlayerList rebuilds the visible page of at most maxGroupSize buttons from the page index
 * and the search text; it runs on init, on each key press, on paging and every few ticks from
 * updateScreen. The selection is a name string that each tick is checked against the live list to
 * enable the targeted teleport buttons.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.ClientNetHandler;
import unnamed.GuiButtonBase;
import unnamed.GuiScreen;
import unnamed.PlayerEntity;
import unnamed.PlayerInfo;

public class EduAdminGuiUserTeleport extends EduAdminGui {

	/**
	 * Only element 0 is used; its text filters the player names by case-insensitive prefix.
	 */
	private List textFieldList = new ArrayList();
	/**
	 * Rebuilt by refreshPlayerList and drawn and hit-tested by hand, since these buttons are not
	 * in guiButtons.
	 */
	private List playerButtons = new ArrayList();
	/**
	 * Index 0 is the page-up button (id 4) and index 1 is page-down (id 5).
	 */
	private List groupSelectorList = new ArrayList();
	/**
	 * Label of the clicked player button. It is cleared on paging and on every key press.
	 */
	private String selectedPlayer = "";
	/**
	 * Zero-based page index; page p shows list entries p*4 to p*4+3.
	 */
	private int curGroup = 0;
	private int maxGroupSize = 4;
	/**
	 * updateScreen rebuilds the list only when curListInterval exceeds 20, so starting from 0 that
	 * is every 22nd call.
	 */
	private int refreshPlayerListInterval = 20;
	private int curListInterval = 0;

	public EduAdminGuiUserTeleport() {
	}

	@Override
	public void initGui() {
		// Registers a fresh instance, not this one, as the tab to reopen.
		EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiUserTeleport();
		currentTabName = translator.translate("MinecraftEdu.EduUserControlGuiMain.Usercontrol");
		// Lets held keys repeat in the search field; key events then arrive again while a key is
		// held.
		Keyboard.enableRepeatEvents(true);
		this.guiButtons.clear();
		textFieldList.clear();
		playerButtons.clear();
		groupSelectorList.clear();

		// Textfield geometry
		int nextTextFieldX = width / 2 + 20; // Align right
		int nextTextFieldY = height / 2 - 37; // From top
		int textFieldSize = 145;
		// Teleport to me
		this.guiButtons.add(new EduGuiButton(2, nextTextFieldX, height / 2 - 60 + 20, textFieldSize, 20, translator.translate("MinecraftEdu.EduUserControlGuiMain.TeleportToMe")));
		// Teleport me to
		this.guiButtons.add(new EduGuiButton(3, nextTextFieldX, height / 2 - 60 + 40, textFieldSize, 20, translator.translate("MinecraftEdu.EduUserControlGuiMain.TeleportMeToHim")));
		// Teleport all
		this.guiButtons.add(new EduGuiButton(6, nextTextFieldX, height / 2 - 60 + 114, textFieldSize, 20, translator.translate("MinecraftEdu.EduUserControlGuiMain.TeleportStudentsToMe")));

		((EduGuiButton) this.guiButtons.get(0)).enabled = false;
		((EduGuiButton) this.guiButtons.get(1)).enabled = false;
		// The page buttons are kept out of guiButtons, so mouseClicked dispatches them itself.
		groupSelectorList.add(new EduGuiButton(4, width / 2 - 15, height / 2 + 4, 20, 20, "^"));
		groupSelectorList.add(new EduGuiButton(5, width / 2 - 15, height / 2 + 26, 20, 20, "v"));
		((EduGuiButton) groupSelectorList.get(0)).enabled = true;
		((EduGuiButton) groupSelectorList.get(1)).enabled = true;
		// The field is created focused, so typing filters at once and keyTyped passes keys to the
		// field instead of to the hotkeys.
		this.textFieldList.add(0, new EduGuiTextField(this, fontRenderer, nextTextFieldX - 189, nextTextFieldY, 149, 15, ""));
		((EduGuiTextField) textFieldList.get(0)).helpText = translator.translate("MinecraftEdu.EduUserControlGuiMain.SelectPlayer");
		((EduGuiTextField) textFieldList.get(0)).setFocused(true);
		((EduGuiButton) this.guiButtons.get(2)).setHoveringText(this.width / 2, 5, translator.translate("MinecraftEdu.EduUserControlGuiMain.HoverTeleportStudentsToMe"), 16777215);

		// Must run after the text field exists, because refreshPlayerList reads textFieldList
		// element 0.
		refreshPlayerList();
	}

	@Override
	protected void actionPerformed(GuiButtonBase button) {
		// Teleport selected to me
		if (button.id == 2) {

			// /tp takes the name to move, then the target: here the selected player is moved to
			// the user's alias. Button 3 swaps the order.
			mc.player.sendChatMessage("/tp " + selectedPlayer + " " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
		}
		// Teleport me to selected
		else if (button.id == 3) {
			mc.player.sendChatMessage("/tp " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias() + " " + selectedPlayer);
		} else if (button.id == 4) {
			selectedPlayer = "";
			// Paging clears the selection, since the selected name may no longer be on the visible
			// page.
			curGroup--;
			this.refreshPlayerList();
		} else if (button.id == 5) {
			selectedPlayer = "";
			curGroup++;
			this.refreshPlayerList();
		} else if (button.id == 6) {
			commandTeleportStudentsToMe(mc.player);
		}
	}

	public static void commandTeleportStudentsToMe(PlayerEntity entity) {

		entity.sendChatMessage("/eduteleport TeleportStudentsToMe " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
	}

	@Override
	protected void drawGuiBackground(float partialTicks) {
		// Background
		int xSize = 255;
		int ySize = 166;

		GL11.glColor4f(1f, 1f, 1f, 1f);
		this.mc.renderEngine.bindTexture("/gui/EduAdminMenuNoLogo.png");
		// Centres a 255x166 panel, then draws three overlapping copies at offsets -50, 0 and +50
		// to widen it to span from left-50 to left+300. The last two copies start 5 pixels into the
		// texture.
		int left = (this.width - xSize) / 2;
		int top = (this.height - ySize) / 2;
		this.drawTexturedModalRect(left - 50, top, 0, 0, xSize, ySize);
		this.drawTexturedModalRect(left, top, 5, 0, xSize, ySize);
		this.drawTexturedModalRect(left + 50, top, 5, 0, xSize - 5, ySize);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);

		for (int i = 0; i < textFieldList.size(); i++) {
			((EduGuiTextField) textFieldList.get(i)).drawTextBox(mouseX, mouseY);
		}

		((EduGuiButton) groupSelectorList.get(0)).drawButton(this.mc, mouseX, mouseY);
		((EduGuiButton) groupSelectorList.get(1)).drawButton(this.mc, mouseX, mouseY);

		// Highlighting compares labels with selectedPlayer, so a selection survives list rebuilds
		// as long as that name stays on the page.
		for (int i = 0; i < playerButtons.size(); i++) {
			// Button selected
			if (((EduGuiButton) playerButtons.get(i)).label.equals(this.selectedPlayer)) {
				((EduGuiButton) playerButtons.get(i)).buttonTextureFile = "/gui/EduButtonSelected.png";
			}
			// not selected
			else {
				((EduGuiButton) playerButtons.get(i)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";
			}
			((EduGuiButton) playerButtons.get(i)).drawButton(this.mc, mouseX, mouseY);
		}

		EduToolTip.renderToolTipAndClear(this);

	}

	@Override
	public void updateScreen() {
		if (this.curListInterval > this.refreshPlayerListInterval) {
			curListInterval = 0;
			refreshPlayerList();
		} else {
			curListInterval++;
		}
		// Page-up is disabled only on the first page.
		if (this.curGroup == 0) {
			((EduGuiButton) groupSelectorList.get(0)).enabled = false;
		} else {
			((EduGuiButton) groupSelectorList.get(0)).enabled = true;
		}
		// lastIndex is the last index of the list being paged: the full list when the search is empty,
		// the filtered one otherwise. Down is disabled when the next page's first index is past
		// lastIndex; for example with 9 names lastIndex is 8, so on page 1 (2*4 = 8) it stays enabled and on
		// page 2 (12 > 8) it turns off.
		int lastIndex;
		if (((EduGuiTextField) textFieldList.get(0)).getText() == null || ((EduGuiTextField) textFieldList.get(0)).getText().equals("")) {
			lastIndex = getPlayerList().length - 1;
		} else {
			lastIndex = getFilteredPlayerList().length - 1;
		}
		if ((this.curGroup + 1) * maxGroupSize > lastIndex) {
			((EduGuiButton) groupSelectorList.get(1)).enabled = false;
		} else {
			((EduGuiButton) groupSelectorList.get(1)).enabled = true;
		}

		// Check if selected player is online and enable buttons accordingly
		boolean foundPl = this.checkDoesPlayerExist(this.selectedPlayer);

		if (foundPl) {
			((EduGuiButton) guiButtons.get(0)).enabled = true;
			((EduGuiButton) guiButtons.get(1)).enabled = true;
		} else {
			((EduGuiButton) guiButtons.get(0)).enabled = false;
			((EduGuiButton) guiButtons.get(1)).enabled = false;
		}

		for (int i = 0; i < textFieldList.size(); i++) {
			((EduGuiTextField) textFieldList.get(i)).updateCursorCounter();
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		// Key code 1, Escape in LWJGL, clears the GUI flag and closes the screen.
		if (keyCode == Keyboard.KEY_ESCAPE) {
			EduClientSettings.getS().eduGuiVisible = false;
			mc.displayGuiScreen((GuiScreen) null);
			mc.updateWindowState();

		}
		
		// Pressing * key doesnt go through
		if(typedChar == '*' && keyCode == 100){
			return;
		}

		// Any key clears the selection, since typing can change which names are shown.
		selectedPlayer = "";
		boolean textfieldselected = false;
		for (int i = 0; i < textFieldList.size(); i++) {
			if (((EduGuiTextField) textFieldList.get(i)).isFocused) {
				((EduGuiTextField) textFieldList.get(i)).textboxKeyTyped(typedChar, keyCode);
				textfieldselected = true;
				// Typing in the field resets to the first page so the filtered results start from
				// their first match.
				curGroup = 0;
			}
		}
		// Hotkeys and base key handling apply only while no text field has focus; since the field
		// starts focused, that happens only after a click moves focus away.
		if (!textfieldselected) {
			if (keyCode == mc.gameSettings.keyBindEduGuiUsers.d) {
				closeEduGui(mc);
				return;
			}

			super.keyTyped(typedChar, keyCode);
		}
		this.refreshPlayerList();
	}

	/**
	 * Takes entries curGroup*4 to curGroup*4+3 of the full or filtered list, skips null entries
	 * and the user's own alias, and places buttons 22 pixels apart, the first at buttonY + 22. A
	 * skipped entry leaves no gap, so a page can hold fewer than four buttons; each button id is
	 * its slot index 0 to 3.
	 */
	private void refreshPlayerList() {
		int buttonX = width / 2 - 170;
		int buttonY = height / 2 - 40;
		boolean filterList = true;
		// If textField empty, don't filter
		if (((EduGuiTextField) textFieldList.get(0)).getText() == null || ((EduGuiTextField) textFieldList.get(0)).getText().equals("")) {
			filterList = false;
		}

		this.playerButtons.clear();
		String[] playerList = this.getPlayerList();

		String curPlayer = "";
		if (filterList) {
			playerList = this.getFilteredPlayerList();
		}

		for (int i = 0; i < maxGroupSize; i++) {
			if (((this.curGroup * this.maxGroupSize) + i) > (playerList.length - 1))
				continue;
			curPlayer = playerList[this.curGroup * this.maxGroupSize + i];
			if (curPlayer == null)
				continue;
			if (curPlayer.equals(EduClientSettings.getS().clientPlayerSettings.getPlayerAlias())) {
				continue;
			}
			if (!filterList) {
				this.playerButtons.add(new EduGuiButton(i, buttonX, buttonY += 22, 150, 20, curPlayer));
			} else {
				// Repeats the case-insensitive prefix test of getFilteredPlayerList on each entry.
				if (curPlayer.toLowerCase().startsWith(((EduGuiTextField) this.textFieldList.get(0)).getText().toLowerCase())) {
					this.playerButtons.add(new EduGuiButton(i, buttonX, buttonY += 22, 150, 20, curPlayer));
				}
			}

		}
	}

	private boolean debug = false;

	/**
	 * With debug set, returns ten generated names. Otherwise it copies names from the connection's
	 * playerInfoList for indexes 0 to playerCount, bounded by the list size, so the result holds
	 * at most min(playerCount + 1, list size) names in list order.
	 */
	private String[] getPlayerList() {

		if (debug) {

			String[] debugList = new String[10];

			for (int i = 0; i < 10; i++) {
				debugList[i] = "player" + i;
			}

			if (debugList.length == 10)
				return debugList;
		}

		ClientNetHandler netclienthandler = this.mc.player.connection;
		@SuppressWarnings("unchecked")
		List<PlayerInfo> playerInfoList = netclienthandler.playerInfoList;
		int players = netclienthandler.playerCount;
		List arList = new ArrayList();
		for (int index = 0; index <= players; index++) {
			if (index < playerInfoList.size()) {
				PlayerInfo playerInfo = playerInfoList.get(index);
				arList.add(playerInfo.name);
			}
		}
		String[] returnList = (String[]) arList.toArray(new String[arList.size()]);

		return returnList;
	}

	/**
	 * Keeps, in their original order, the names whose lower-cased form starts with the lower-cased
	 * search text.
	 */
	private String[] getFilteredPlayerList() {
		String[] playerList = this.getPlayerList();
		
		ArrayList playerArList = new ArrayList(Arrays.asList(playerList));
		String element = "";
		String textfield = ((EduGuiTextField) this.textFieldList.get(0)).getText().toLowerCase();
	
		// Drop every name that does not start with the typed text
		Iterator itr = playerArList.iterator();
		while (itr.hasNext()) {
			element = ((String)itr.next()).toLowerCase();
			if (element == null)
				continue;
			if (!element.startsWith(textfield)) {
				itr.remove();
			}
		}

		String[] returnList = (String[]) playerArList.toArray(new String[playerArList.size()]);

		return returnList;
	}

	/**
	 * Needs an exact, case-sensitive match; a null name or an empty player list gives false.
	 */
	private boolean checkDoesPlayerExist(String playerName) {
		// get playerlist
		boolean foundPl = false;
		String[] playerList = getPlayerList();
		if (playerList.length == 0)
			return false;
		for (String player : playerList) {
			if (player != null && playerName != null) {

				if (player.equals(playerName)) {
					foundPl = true;
				}
			}
		}
		return foundPl;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);

		// A left click (mouseButton == 0) tests the tab buttons first; a hit plays the click sound,
		// switches tabs and returns before page, player or field clicks are handled.
		if (mouseButton == 0) {
			for (int i = 0; i < tabList.size(); i++) {
				EduGuiTabButton guibutton = (EduGuiTabButton) tabList.get(i);

				if (guibutton.mousePressed(this.mc, mouseX, mouseY)) {
					selectedButton = guibutton;
					mc.soundManager.playSound("random.click", 1.0F, 1.0F);
					actionPerformedTab(guibutton);
					return;
				}
			}
		}

		// Each page button is tested and dispatched through actionPerformed on its own, with the
		// click sound played by hand, because the base class does not see these buttons.
		if (((EduGuiButton) groupSelectorList.get(0)).mousePressed(this.mc, mouseX, mouseY)) {
			mc.soundManager.playSound("random.click", 1.0F, 1.0F);
			this.actionPerformed((GuiButtonBase) groupSelectorList.get(0));
		}
		if (((EduGuiButton) groupSelectorList.get(1)).mousePressed(this.mc, mouseX, mouseY)) {
			mc.soundManager.playSound("random.click", 1.0F, 1.0F);
			this.actionPerformed((GuiButtonBase) groupSelectorList.get(1));
		}
		for (int i = 0; i < playerButtons.size(); i++) {
			if (((EduGuiButton) playerButtons.get(i)).mousePressed(this.mc, mouseX, mouseY)) {

				// Stores the clicked label as the selection; updateScreen then enables the
				// targeted teleports on its next tick if that name is online.
				selectedPlayer = ((EduGuiButton) playerButtons.get(i)).label;
			}

		}

		// Every field receives the click so that focus follows the mouse; this runs even when a
		// player or page button was hit.
		for (int i = 0; i < textFieldList.size(); i++) {
			((EduGuiTextField) textFieldList.get(i)).mouseClicked(mouseX, mouseY, mouseButton);
		}

	}
}
