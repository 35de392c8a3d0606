/*
 * Builds and runs one row of controls for a single user: a name button, a teleport button for each
 * direction and, for non-admin users only, toggles for freeze, mute, creative mode and build mode.
 * The constructor lays the buttons out from rowIndex and the centre of gui. drawButtons draws them
 * together with icons that show the entry's current flags. buttonClicked finds the button under
 * the pointer and sends one command, using the entry's current flag to ask for the opposite value.
 * Hover texts are fixed when the row is built, while icons are read from the entry on each draw.
 */
package veltavel.client;

import veltavel.common.EduUserStateEntry;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.axr;
import unnamed.bp;

public class EduAdminGuiUsersUserButtons {
  /**
   * Read on every draw and click, so the icons and the toggle values always follow this entry's
   * flags.
   */
  private EduUserStateEntry userStateEntry;
  
  /** the row in the gui the userbutton is placed, e.g. 4th row */
  private int rowIndex;

  /** username button */
  private EduGuiButton buttonUsername = null;
  /** teleports user to me */
  private EduGuiButton buttonTeleportUserToMe = null;
  /** teleports me to user */
  private EduGuiButton buttonTeleportMeToUser = null;
  /** freezes student to position */
  private EduGuiButton buttonFreezeStudent = null;
  /** mutes student */
  private EduGuiButton buttonMuteStudent = null;
  /** toggles creative mode */
  private EduGuiButton buttonCreativeModeEnabled = null;
  /** toggles build mode */
  private EduGuiButton buttonBuildModeEnabled = null;
  
  /** username button ID for button events */
  private static final int BUTTONUSERNAME_ID = 0;
  /** teleports user to me button ID for button events */
  private static final int BUTTONTELEPORTUSERTOME_ID = 1;
  /** teleports me to user */
  private static final int BUTTONTELEPORTMETOUSER_ID = 2;
  /** freezes student to position */
  private static final int BUTTONFREEZESTUDENT_ID = 3;
  /** mutes student */
  private static final int BUTTONMUTESTUDENT_ID = 4;
  /** creative button id */
  private static final int BUTTONCREATIVEMODEENABLED_ID = 5;
  /** build button id */
  private static final int BUTTONBUILDMODEENABLED_ID = 6;
  

  /**
   * Filled from bp.a(). Its a method supplies every hover text set in createUserButtons.
   */
  bp tr;
  
  public EduAdminGuiUsersUserButtons(EduUserStateEntry userStateEntry, int rowIndex, axr gui) {
    // This must come before createUserButtons, which calls tr.a.
    tr = bp.a();
    // Also set before createUserButtons, which reads the entry's flags to choose tooltips.
    this.userStateEntry = userStateEntry;
    createUserButtons(userStateEntry.getUsername(), rowIndex, gui);
  }
  
  public void drawButtons(axr gui, Minecraft mc,int mouseX, int mouseY){
    
    // With no entry there are no flags to draw, so drawing stops after the message.
    if(this.userStateEntry == null) {
      System.out.println("Userstateentry is null!");
      return;
    }
    
    if (buttonUsername != null) {
      // The name button gets 10000, 10000 in place of the pointer position, so it is drawn as if
      // the pointer were elsewhere.
      buttonUsername.a(mc, 10000, 10000);
    }
    if (buttonTeleportMeToUser != null) {
      buttonTeleportMeToUser.a(mc, mouseX, mouseY);
    }
    if (buttonTeleportUserToMe != null) {
      buttonTeleportUserToMe.a(mc, mouseX, mouseY);
    }
    if (buttonFreezeStudent != null) {
      // While the server reports all students frozen, the per-student freeze button is not drawn.
      // Mute below follows the same rule.
      if(!EduClientSettings.getS().serverSettings.getStudentsFreezed()) {
        buttonFreezeStudent.a(mc, mouseX, mouseY);
      }
    }
    if (buttonMuteStudent != null) {
      if(!EduClientSettings.getS().serverSettings.getStudentsMuted()) {
        buttonMuteStudent.a(mc, mouseX, mouseY);
      }
    }
    if (buttonCreativeModeEnabled != null) {
      buttonCreativeModeEnabled.a(mc, mouseX, mouseY);
    }
    if (buttonBuildModeEnabled != null) {
      buttonBuildModeEnabled.a(mc, mouseX, mouseY);
    }
    
    // An entry with an empty name has no buttons, so it gets no icons either.
    if (buttonUsername == null) {
      return;
    }

    // Create necessary icons
    EduIconFactory.init(mc, gui);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GL11.glEnable(GL11.GL_BLEND);

    // The icons are offset a few pixels into each 20 by 20 button.
    int iconxfix = 3;
    int iconyfix = 3;
    
    // The icon id is chosen by isAdmin.
    EduIconFactory.renderIcon(userStateEntry.isAdmin() ? 18 : 17, buttonUsername.c + iconxfix - 1, buttonUsername.d + iconyfix);
    EduIconFactory.renderIcon(30, buttonTeleportMeToUser.c + iconxfix, buttonTeleportMeToUser.d + iconyfix);
    EduIconFactory.renderIcon(29, buttonTeleportUserToMe.c + iconxfix, buttonTeleportUserToMe.d + iconyfix); 
    // Admin rows have no toggle buttons, as createUserButtons leaves them null, so their icons are
    // skipped.
    if(!userStateEntry.isAdmin()) {
      if (!EduClientSettings.getS().serverSettings.getStudentsFreezed()) {
        // The icon id follows isFreezed and is skipped under the same server-wide check as the
        // button.
        EduIconFactory.renderIcon(userStateEntry.isFreezed() ? 23 : 32, buttonFreezeStudent.c + iconxfix - 1, buttonFreezeStudent.d + iconyfix);
      }    
      if(!EduClientSettings.getS().serverSettings.getStudentsMuted()) {
        EduIconFactory.renderIcon(userStateEntry.isMuted() ? 33 : 34, buttonMuteStudent.c + iconxfix - 1, buttonMuteStudent.d + iconyfix);
      }    
      EduIconFactory.renderIcon(userStateEntry.isInCreativeMode() ? 21 : 20, buttonCreativeModeEnabled.c + iconxfix - 1, buttonCreativeModeEnabled.d + iconyfix - 1);
      EduIconFactory.renderIcon(userStateEntry.isInBuildMode() ? 9 : 41, buttonBuildModeEnabled.c + iconxfix - 1, buttonBuildModeEnabled.d + iconyfix - 1);
    }
  }
  
  /**
   * The else-if chain sends at most one command per click.
   */
  public void buttonClicked(Minecraft mc, int x, int y) {
    // -----------------------------------------------------
    // Multiple button category events
    // -----------------------------------------------------
    try {
      if (buttonTeleportMeToUser.c(mc, x, y)) {
        // The command lists the own alias first and the row's user second.
        mc.g.d("/tp " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias() + " " + userStateEntry.getUsername());
      }
      else if (buttonTeleportUserToMe.c(mc, x, y)) {
        mc.g.d("/tp " + userStateEntry.getUsername() + " " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
      }
      else if (buttonFreezeStudent.c(mc, x, y)) {
        // Asks for the opposite of the current flag: a frozen user gets "false", otherwise "true".
        // The three toggles below work the same way.
        mc.g.d("/eduuser togglefreeze " + userStateEntry.getUsername() + " " + (userStateEntry.isFreezed() ? "false" : "true"));
      }
      else if (buttonMuteStudent.c(mc, x, y)) {
        mc.g.d("/eduuser togglemute " + userStateEntry.getUsername() + " " + (userStateEntry.isMuted() ? "false" : "true"));
      }
      else if (buttonCreativeModeEnabled.c(mc, x, y)) {
        mc.g.d("/eduuser togglecreative " + userStateEntry.getUsername() + " " + (userStateEntry.isInCreativeMode() ? "false" : "true"));
      }
      else if (buttonBuildModeEnabled.c(mc, x, y)) {
        mc.g.d("/eduuser togglebuildmode " + userStateEntry.getUsername() + " " + (userStateEntry.isInBuildMode() ? "false" : "true"));
      }
    } catch (Exception e) {
    }
  }
  
  private void createUserButtons(String playerName, int rowIndex, axr gui) {
    // An empty name means no buttons are created.
    if (playerName.isEmpty()) {
      return;
    }

    // The row starts at x = g / 2 - 170. Row y is h / 2 - 20 + rowIndex*20, so row 2 lands at h /
    // 2 + 20.
    int buttonX = (gui.g / 2) - 170;
    int buttonY = (gui.h / 2) - 20 + ((rowIndex) * 20);

    buttonUsername = new EduGuiButton(BUTTONUSERNAME_ID, buttonX, buttonY, 120, 20, playerName);
    buttonUsername.alignToLeft = true;
    buttonUsername.leftPadding = 20;
    
    // The 20-wide buttons start at +122 and step by 21, leaving a 1-pixel gap between them.
    buttonTeleportUserToMe = new EduGuiButton(BUTTONTELEPORTUSERTOME_ID, buttonX + 122, buttonY, 20, 20, "");
    // The tooltip key is put together from "Teacher" or "Student", depending on isAdmin.
    buttonTeleportUserToMe.setHoveringText(gui.g / 2, 5, tr.a("MinecraftEdu.EduUserControlGuiMain.HoverTeleport" + (userStateEntry.isAdmin() ? "Teacher" : "Student") +  "ToSelf"), 0xffffff);
       
    buttonTeleportMeToUser = new EduGuiButton(BUTTONTELEPORTMETOUSER_ID, buttonX + 143, buttonY, 20, 20, "");
    buttonTeleportMeToUser.setHoveringText(gui.g / 2, 5, tr.a("MinecraftEdu.EduUserControlGuiMain.HoverTeleportSelfTo" + (userStateEntry.isAdmin() ? "Teacher" : "Student")), 0xffffff);
    
       if(this.userStateEntry == null) {
         return;
       }
        
       try {
       if(!userStateEntry.isAdmin()) {
        // freeze/unfreeze student
        buttonFreezeStudent = new EduGuiButton(BUTTONFREEZESTUDENT_ID, buttonX + 164, buttonY, 20, 20, "");
        buttonFreezeStudent.setHoveringText(gui.g / 2, 5, tr.a(userStateEntry.isFreezed() ? "MinecraftEdu.EduUserControlGuiMain.HoverUnFreezeStudent" : "MinecraftEdu.EduUserControlGuiMain.HoverFreezeStudent"), 0xffffff);
        // While all students are frozen, the button is hidden and its g is set false. Mute below
        // does the same.
        if(EduClientSettings.getS().serverSettings.getStudentsFreezed()) {
          this.buttonFreezeStudent.isVisible = false;
          this.buttonFreezeStudent.g = false;
        }
        
        // mute/unmute student
        buttonMuteStudent = new EduGuiButton(BUTTONMUTESTUDENT_ID, buttonX + 185, buttonY, 20, 20, "");
        buttonMuteStudent.setHoveringText(gui.g / 2, 5, tr.a(userStateEntry.isMuted() ? "MinecraftEdu.EduUserControlGuiMain.HoverUnMuteStudent" : "MinecraftEdu.EduUserControlGuiMain.HoverMuteStudent"), 0xffffff);
        if(EduClientSettings.getS().serverSettings.getStudentsMuted()) {
          this.buttonMuteStudent.isVisible = false;
          this.buttonMuteStudent.g = false;
        }
        
        // creativemode on/off button
        buttonCreativeModeEnabled = new EduGuiButton(BUTTONCREATIVEMODEENABLED_ID, buttonX + 206, buttonY, 20, 20, "");
        buttonCreativeModeEnabled.setHoveringText(gui.g / 2, 5, tr.a(userStateEntry.isInCreativeMode() ? "MinecraftEdu.EduUserControlGuiMain.HoverUnCreativePlayer" : "MinecraftEdu.EduUserControlGuiMain.HoverCreativePlayer"), 0xffffff);

        // buildmode on/off button
        buttonBuildModeEnabled = new EduGuiButton(BUTTONBUILDMODEENABLED_ID, buttonX + 227, buttonY, 20, 20, "");
        buttonBuildModeEnabled.setHoveringText(gui.g / 2, 5, tr.a(userStateEntry.isInBuildMode() ? "MinecraftEdu.EduUserControlGuiMain.HoverUnBuildMode" : "MinecraftEdu.EduUserControlGuiMain.HoverBuildMode"), 0xffffff);

       }
       }catch(Exception e) {
         // After an exception, the buttons created so far stay and the rest stay null.
         e.printStackTrace();
       }
  }

}
