/*
 * Builds the personal settings tab of the admin GUI: three buttons (teleport to spawn, creative
 * toggle, spectate toggle) and one movement-speed slider. initGui lays these out and registers a
 * new instance of this tab as the current one. Clicks reach actionPerformed, which hands off to
 * static command helpers; these send chat commands or change the shared EduClientSettings and
 * EduClientWrapper state. drawScreen reads that shared state again on every frame to set the look
 * of the creative and spectate buttons, so they also show changes made elsewhere.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.CommandSender;
import unnamed.GameType;
import unnamed.GuiButtonBase;
import unnamed.PlayerEntity;
import unnamed.Translator;

public class EduAdminGuiUserSettings extends EduAdminGui {

	/**
	 * Kept apart from guiButtons so the styling loop in initGui never touches the slider;
	 * mouseClicked and drawScreen reach the slider only as element 0.
	 */
	ArrayList sliderList = new ArrayList();

	public EduAdminGuiUserSettings() {
	}

	@Override
	public void initGui() {
		// Stores a fresh instance rather than this one as the tab to reopen.
		EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiUserSettings();
		currentTabName = translator.translate("MinecraftEdu.EduAdminGuiUserSettings.UserSettings");
		// Clearing both lists first keeps the buttons at indexes 0 to 2 and the slider at index 0
		// when initGui runs again; every later get(0..2) call depends on that order.
		this.guiButtons.clear();
		sliderList.clear();
		// Two columns 150 wide with a 10-pixel gap: the second column starts at width/2 - 160 +
		// 160 = width/2, and the second row sits 25 pixels below the first.
		int bSize = 150;

		int nextButtonY = height / 2 - 45;
		int nextButtonX = width / 2 - 160;

		int nextButtonX2 = width / 2 - 160 + bSize + 10;
		int nextButtonY2 = nextButtonY + 25;

		// Back to spawn
		this.guiButtons.add(new EduGuiButton(0, nextButtonX, nextButtonY, bSize, 20, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.TeleportBackToSpawn")));
		
		// Creative Mode
		this.guiButtons.add(new EduGuiButton(1, nextButtonX2, nextButtonY, bSize, 20, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.EnableCreativeMode")));

		// Spectate Mode
		this.guiButtons.add(new EduGuiButton(2, nextButtonX, nextButtonY2, bSize, 20, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.EnableSpectate")));

		// Movement Speed Slider
		this.sliderList.add(new EduGuiSlider(3, width / 2 - 160, height / 2 + 40, "speed", "playerspeed", EduClientSettings.getS().clientPlayerSettings.getPlayerSpeed(), translator.translate("MinecraftEdu.EduAdminGuiUserSettings.HoverSlider")));

		// Every button starts with the disabled texture. Only button 0 then gets the normal
		// texture; buttons 1 and 2 have their look set on each frame by setButtonState in
		// drawScreen.
		for (EduGuiButton button : (List<EduGuiButton>) guiButtons) {
			button.buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
			button.alignToLeft = true;
			button.leftPadding = 20;
		}

		((EduGuiButton) this.guiButtons.get(0)).buttonTextureFile = "/gui/EduAdminGuiButtons.png";

		((EduGuiButton) this.guiButtons.get(0)).setHoveringText(this.width / 2, 5, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.HoverTeleportBackToSpawn"), 16777215);
		((EduGuiButton) this.guiButtons.get(1)).setHoveringText(this.width / 2, 5, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.HoverCreativeMode"), 16777215);
		((EduGuiButton) this.guiButtons.get(2)).setHoveringText(this.width / 2, 5, translator.translate("MinecraftEdu.EduAdminGuiUserSettings.HoverSpectate"), 16777215);

	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		// The slider is not in guiButtons, so super.mouseClicked never tests it; making it
		// selectedButton lets the base class send later mouse events to it.
		if (((EduGuiSlider) sliderList.get(0)).mousePressed(this.mc, mouseX, mouseY)) {
			selectedButton = (GuiButtonBase) sliderList.get(0);
			return;
		}
	}

	@Override
	protected void actionPerformed(GuiButtonBase button) {
		// Teleport me back to spawn
		if (button.id == 0) {
			commandTeleportMeBackToSpawn(mc.player, mc);
		}
		// Creative Mode
		else if (button.id == 1) {
			commandToggleCreativeModeSelf(mc.player, mc);
		}
		// Spectate Mode
		else if (button.id == 2) {
			// Passes the negation of the stored spectate flag, so each click requests the opposite
			// state; commandToggleSpectateMode may still refuse it.
			commandToggleSpectateMode(mc.player, mc, !EduClientSettings.getS().clientPlayerSettings.isPlayerSpectateEnabled());
		}
	}

	// Hotkeys
	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		// The personal-GUI hotkey closes the screen before base key handling sees the key.
		if (keyCode == mc.gameSettings.keyBindEduGuiPersonal.d) {
			closeEduGui(mc);
			return;
		}
		super.keyTyped(typedChar, keyCode);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);

		((EduGuiSlider) sliderList.get(0)).drawButton(this.mc, mouseX, mouseY);

		drawString(fontRenderer, Translator.getInstance().translate("MinecraftEdu.EduAdminGuiUserSettings.playerMovementSpeed"), width / 2 - 160, height / 2 + 30, 0xffffff);

		// The button look is derived from the current game type on every frame, not on click, so a
		// mode change made by a command or the server shows up at once.
		if (EduClientWrapper.getS().getCurrentGametype() == GameType.CREATIVE) {
			setButtonState((EduGuiButton) guiButtons.get(1), true);
		} else {
			setButtonState((EduGuiButton) guiButtons.get(1), false);
		}
		if (EduClientSettings.getS().clientPlayerSettings.isPlayerSpectateEnabled()) {
			setButtonState((EduGuiButton) guiButtons.get(2), true);
		} else {
			setButtonState((EduGuiButton) guiButtons.get(2), false);
		}

		EduToolTip.renderToolTipAndClear(this);

	}

	public static void commandTeleportMeBackToSpawn(PlayerEntity entity, Minecraft mc) {

		// The teleport is sent as a chat command for the server to carry out; the local message
		// and the closing of the GUI happen at once, without waiting for a result.
		entity.sendChatMessage("/eduteleport TeleportMeToSpawn");
		mc.player.addChatMessage(Translator.getInstance().translate("MinecraftEdu.EduAdminGuiUserSettings.TeleportToSpawn"));
		closeEduGui(mc);

	}

	public static void commandToggleCreativeModeSelf(PlayerEntity entity, Minecraft mc) {

		// Toggle gamemode of player
		EduClientWrapper.getS().setCurrentGametype(EduClientWrapper.getS().getCurrentGametype() == GameType.CREATIVE ? GameType.fromInt(EduClientSettings.getS().serverSettings.getGamemode()) : GameType.CREATIVE);

		// Show chatmsg
		if (!EduClientWrapper.getS().getCurrentGametype().isCreative()) // Back
																		// to
																		// normal
		{
			mc.player.addChatMessage("\u00A72" + Translator.getInstance().translate("MinecraftEdu.EduAdminGuiUserSettings.OwnCreativeDisabled"));
		}

		else // Creative
		{
			mc.player.addChatMessage("\u00A7c" + Translator.getInstance().translate("MinecraftEdu.EduAdminGuiUserSettings.OwnCreativeEnabled"));
		}

	}

	public static void commandRefreshPlayerInWorld(PlayerEntity entity) {
		entity.sendChatMessage("/eduuser refresh");
	}

	public static void commandToggleSpectateMode(PlayerEntity entity, Minecraft mc, boolean state) {
		// Build mode blocks every spectate change, whether on or off. Otherwise the stored flag is
		// set together with the matching chat command.
		if (EduClientSettings.getS().clientBuildSettings.isPlayerBuildMode()) {
			entity.addChatMessage("\u00A7c" + Translator.getInstance().translate("MinecraftEdu.EduAdminGuiUserSettings.CantEnableSpectateWhenBuild"));
		} else if (!state) {
			entity.sendChatMessage("/eduuser spectate false");
			EduClientSettings.getS().clientPlayerSettings.setPlayerSpectateEnabled(false);
		} else {
			entity.sendChatMessage("/eduuser spectate true");
			EduClientSettings.getS().clientPlayerSettings.setPlayerSpectateEnabled(true);
		}
	}

	// Misc
	public static void commandToggleMovementSpeed(CommandSender entity) {
		EduClientSettings edus = EduClientSettings.getS();
		// Cycles the speed through three steps: 0 to 0.49 goes to 0.5, 0.5 to 0.99 goes to 1, and
		// 1 or more goes to 0.01. For example 0.5 becomes 1, then 0.01, then 0.5. A value in a
		// gap, such as 0.495, or below 0 matches no branch and stays unchanged with no message.
		if (edus.clientPlayerSettings.getPlayerSpeed() >= 0 && edus.clientPlayerSettings.getPlayerSpeed() <= 0.49f) {
			edus.clientPlayerSettings.setPlayerSpeed(0.5f);
			entity.addChatMessage(Translator.getInstance().translate("EduAdminGuiUserSettings.changedMovementSpeed") + ": 50%%");
		} else if (edus.clientPlayerSettings.getPlayerSpeed() >= 0.5f && edus.clientPlayerSettings.getPlayerSpeed() <= 0.99f) {
			edus.clientPlayerSettings.setPlayerSpeed(1f);
			entity.addChatMessage(Translator.getInstance().translate("EduAdminGuiUserSettings.changedMovementSpeed") + ": 100%%");
		} else if (edus.clientPlayerSettings.getPlayerSpeed() >= 1) {
			edus.clientPlayerSettings.setPlayerSpeed(0.01f);
			entity.addChatMessage(Translator.getInstance().translate("EduAdminGuiUserSettings.changedMovementSpeed") + ": 0%%");
		}
	}

}
