/*
 * Shows the other users as a filtered, paged list of control rows, four rows per page, plus three
 * buttons that act on all students at once. A_ rebuilds the buttons, the filter field and the two
 * page buttons. refreshPlayerList then makes one EduAdminGuiUsersUserButtons row for each name on
 * the current page. Key presses, clicks and every call to c run refreshPlayerList again, so the
 * rows follow the filter text and the user states. The page index curGroup is static, so it
 * carries over between instances of this screen, and typing into a focused field resets it to 0.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import veltavel.common.EduUserStates;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.axr;
import unnamed.bdw;

public class EduAdminGuiUsers extends EduAdminGui {

  /**
   * Holds a single field at index 0, the name filter. refreshPlayerList, c and
   * getFilteredPlayerList read index 0, so A_ must run before any of them.
   */
  private List textFieldList = new ArrayList();
  private List groupSelectorList = new ArrayList();

  /**
   * Page n shows entries n*maxGroupSize through n*maxGroupSize+maxGroupSize-1 of the name list.
   * Because the field is static, it keeps its value when a new instance of this screen replaces
   * the old one.
   */
  private static int curGroup = 0;
  /**
   * refreshPlayerList sets this back to 4 every time it runs.
   */
  private int maxGroupSize = 4;
  private boolean debug = false;

  private EduUserStates userStates;
  /**
   * Cleared and refilled by every refresh, with one entry per row shown on the current page.
   */
  private ArrayList userButtons = new ArrayList();

  public EduAdminGuiUsers(EduUserStates userStates) {
    this.userStates = userStates;
    
    //Remove self
    if (this.userStates != null) {
      // Drops the client's own alias from the shared state object before any list is built, so the
      // admin never gets a row for themselves.
      this.userStates.removeUserFromList(EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
    }
  }
  
  /**
   * This constructor stores no user states. getPlayerList then returns null, and refreshPlayerList
   * builds no rows.
   */
  public EduAdminGuiUsers(boolean requestRefresh) {
    
    if (requestRefresh) {
    // The request string is passed to d on Minecraft.x().g only when requestRefresh is true.
    Minecraft.x().g.d("/eduuser openadminguiusers"); 

  }
  }  
  
  @Override
  public void A_() {

    // Registers a fresh instance built from the same userStates as the current tab. That
    // instance's constructor removes the own alias again.
    EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiUsers(userStates);
    super.currentTabName = tr.a("MinecraftEdu.EduUserControlGuiMain.Usercontrol");
    
    Keyboard.enableRepeatEvents(true);
    // i is cleared first so the adds below land at indices 0, 1 and 2: teleport, mute and freeze.
    // c and the tooltip lines cast by these indices.
    i.clear();
    userButtons.clear();
    textFieldList.clear();
    groupSelectorList.clear();
    
    // Positions are offsets from g / 2 and h / 2. For example, if g were 400, nextTextFieldX would
    // be 220 and the teleport button would sit at x 345.
    int nextTextFieldX = g / 2 + 20;
    int nextTextFieldY = (h / 2) - 37;
    
    int textFieldSize = 145;
    
    // Right menu all students buttons:
    //------------------------------------------------------------------------
    i.add(new EduGuiButton(6, nextTextFieldX + 125, h / 2 + 2, 20, 20,
        tr.a("")));
    
    i.add(new EduGuiButton(12, nextTextFieldX + 105, h / 2 + 46, 40, 20,
        tr.a("")));
    
    // The texture shows whether the server settings report all students muted. c repeats this
    // check on every call, so the texture follows later changes.
    if(EduClientSettings.getS().serverSettings.getStudentsMuted()) {
      ((EduGuiButton) i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
    } else {
      ((EduGuiButton) i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
    }
    
    i.add(new EduGuiButton(22, nextTextFieldX + 105, h / 2 + 24, 40, 20,
        tr.a("")));
    
    if(EduClientSettings.getS().serverSettings.getStudentsFreezed()) {
      ((EduGuiButton) i.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
    } else {
      ((EduGuiButton) i.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
    }

    // group buttons
    groupSelectorList.add(new EduGuiButton(4, g / 2 + 85, h / 2 - 20, 20, 20, ""));
    // The page buttons are kept out of i, so this class draws them and tests clicks on them by
    // hand. Their ids, 4 and 5, lead to the previous-page and next-page branches of a(awg).
    groupSelectorList.add(new EduGuiButton(5, g / 2 + 85, h / 2 +  2, 20, 20, ""));

    ((EduGuiButton) groupSelectorList.get(1)).g = false;
    // On page 0, g on the previous button is false; on any other page it is true.
    if(curGroup == 0) {
      ((EduGuiButton) groupSelectorList.get(0)).g = false;
    }
    else {
      ((EduGuiButton) groupSelectorList.get(0)).g = true;
    }    
    
    // group buttons
    if(userStates != null) {
      String[] names = getPlayerList();
      names  = this.removeSelfFromPlayerList(names);
      // Next stays on only while another page exists. With 9 other users on page 1, (1+1)*4 = 8 <
      // 9 gives true; with 8 users it gives false.
      if((curGroup +1)* this.maxGroupSize < names.length) {
        ((EduGuiButton) groupSelectorList.get(1)).g = true;
      }else {
        ((EduGuiButton) groupSelectorList.get(1)).g = false;
      }
    }
    
    
    // The filter field goes at index 0, 189 pixels to the left of nextTextFieldX, and starts
    // focused so typing filters right away.
    textFieldList.add(0, new EduGuiTextField(this, l, (nextTextFieldX - 189), nextTextFieldY, textFieldSize + 4, 15, ""));
    ((EduGuiTextField) textFieldList.get(0)).helpText = tr.a("MinecraftEdu.EduUserControlGuiMain.SelectPlayer");
    ((EduGuiTextField) textFieldList.get(0)).setFocused(true);
    
    // Menu button tooltips
    ((EduGuiButton) i.get(0)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduUserControlGuiMain.HoverTeleportStudentsToMe"), 0xffffff);
   
    ((EduGuiButton) i.get(1)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduUserControlGuiMain.HoverDefaultMute"), 0xffffff);
    
    ((EduGuiButton) i.get(2)).setHoveringText(g / 2, 5, tr.a("MinecraftEdu.EduUserControlGuiMain.HoverDefaultFreeze"), 0xffffff);
   
    // This must come after the text field is added, because refreshPlayerList reads textFieldList
    // index 0.
    refreshPlayerList();
    
    int players = 0; 
    int groupPlayer = 0;
    
    // When userStates is null, getPlayerList returns null and the length read throws. The empty
    // catch then leaves curGroup as it was.
    try{
      players = this.getPlayerList().length;
      // groupPlayer is the 1-based position of the first name on the current page. For example,
      // curGroup 2 gives 9; with only 8 players the page is past the end, so the index resets to
      // 0.
      groupPlayer = curGroup * this.maxGroupSize + 1;

      if(players < groupPlayer) {
        curGroup = 0;
      }
    }catch(Exception e) {
      
    }
 
  
  }

  @Override
  protected void a(awg guibutton) {

    // group buttons
    if (guibutton.f == 4) {
      // Nothing here stops the index at 0; it relies on c having set g false on the previous
      // button while on page 0.
      curGroup = curGroup - 1;
      refreshPlayerList();
    }

    if (guibutton.f == 5) {
      curGroup = curGroup + 1;
      refreshPlayerList();
    }

    // -----------------------------------------------------
    // All students buttons
    // -----------------------------------------------------
    if (guibutton.f == 6) {
      // Passes f.g on to the static command helper.
      commandTeleportStudentsToMe(f.g);
    }
    if (guibutton.f == 12) {
      commandMuteStudents(f.g);
      // Rebuilds the rows only; c updates the mute and freeze textures on its next call.
      refreshPlayerList();
    }
    if (guibutton.f == 22) {
      commandFreezeStudents(f.g);
      refreshPlayerList();
    }
    
  }

  /**
   * Builds the command with the client's own alias as the target. It is static, so no screen
   * instance is needed.
   */
  public static void commandTeleportStudentsToMe(bdw entity) {
    entity.d("/eduteleport TeleportStudentsToMe " + EduClientSettings.getS().clientPlayerSettings.getPlayerAlias());
  }
  
  public static void commandMuteStudents(bdw entity) {
    entity.d("/educommand muteAllStudents");
  }
  
  public static void commandFreezeStudents(bdw entity) {
    entity.d("/educommand freezeAllStudents");
  }

  /**
   * Takes a 2 by 132 strip from the menu texture and places it to the right of the page buttons.
   */
  private void drawDivider() {
    
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    f.p.b("/gui/EduAdminMenuNoLogo.png");
    
    b(g / 2 + 118, h / 2 - 52, 0, 30, 2, 132);
    
  }
  
  @Override
  protected void drawGuiBackground(float partialTicks) {
    
    // The 255 by 166 panel is centred. It is drawn as three overlapping copies at x offsets of
    // -50, 0 and +50 from the centred left edge.
    int xSize = 255;
    int ySize = 166;
    
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.f.p.b("/gui/EduAdminMenuNoLogo.png");

    int left = (this.g - xSize) / 2;
    int top = (this.h - ySize) / 2;

    b(left - 50, top, 0, 0, xSize, ySize);
    b(left, top, 5, 0, xSize, ySize);
    b(left + 50, top, 5, 0, xSize - 5, ySize);
  }

  @Override
  public void a(int mouseX, int mouseY, float partialTicks) {

    // super draws first. The text field, page buttons, rows and icons below are then drawn over
    // it.
    super.a(mouseX, mouseY, partialTicks);

    // Draw text boxes
    for (int o = 0; o < textFieldList.size(); o++) {
      ((EduGuiTextField) textFieldList.get(o)).drawTextBox(mouseX, mouseY);
    }

    ((EduGuiButton) groupSelectorList.get(0)).a(f, mouseX, mouseY);
    ((EduGuiButton) groupSelectorList.get(1)).a(f, mouseX, mouseY);
    
    // ****************
    // draw icons in custom buttons
    // ****************
    EduIconFactory.init(f, this);
    // Resets the colour before the rows are drawn, so earlier tinting does not carry into their
    // buttons.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    // player buttons of each group
    for(int k = 0; k < userButtons.size();k++) {
      ((EduAdminGuiUsersUserButtons)userButtons.get(k)).drawButtons(this, f, mouseX, mouseY);
    }   
    
    // ****************
    // all students buttons
    // ****************
    EduIconFactory.renderIcon(31, g / 2 + 147, h / 2 + 4);
    
    // Icon 31 sits on the teleport button at h / 2 + 2. Icons 36 and 38 sit on the mute button at
    // h / 2 + 46 and the freeze button at h / 2 + 24.
    EduIconFactory.renderIcon(36, g / 2 + 147, h / 2 + 48);
    
    EduIconFactory.renderIcon(38, g / 2 + 147, h / 2 + 26);
    // ****************
    // group buttons
    // ****************    
    EduIconFactory.renderIcon(39, g / 2 + 86, h / 2 - 18);
    EduIconFactory.renderIcon(40, g / 2 + 87, h / 2 + 4);
    // The divider is drawn after the icons. The tooltip comes last so it lies on top of
    // everything.
    drawDivider();
    
    // renders the tooltip
    EduToolTip.renderToolTipAndClear(this);

  }

  /**
   * Runs repeatedly. It re-checks the page buttons, advances the text cursor, refreshes the mute
   * and freeze textures and rebuilds the rows.
   */
  @Override
  public void c() {
    
    // buttons range checking
    // ****************
    // group previous button range check
    // ****************
    if (curGroup == 0) {
      ((EduGuiButton) groupSelectorList.get(0)).g = false;
    }else{      
      ((EduGuiButton) groupSelectorList.get(0)).g = true;
    }
    
    // With no user states, c returns here, so the cursor, textures and rows are not updated.
    if(this.getPlayerList() == null) {
      return;
    }
    // ****************
    // group next button range check
    // ****************
    int playerListSize;
    // When filter text is present, the page count comes from the filtered list. Otherwise it comes
    // from the full list.
    if(((EduGuiTextField) textFieldList.get(0)).getText() != null &&  !(((EduGuiTextField) textFieldList.get(0)).getText().equals(""))) {
      playerListSize = getFilteredPlayerList().length;
    }else {
      playerListSize = getPlayerList().length;
    }
    // Uses the same test as in A_. For example, 5 matches on page 0 gives 4 < 5, so next stays on.
    if((curGroup +1) * this.maxGroupSize >= playerListSize) {
      ((EduGuiButton) groupSelectorList.get(1)).g = false;
    }else{
      ((EduGuiButton) groupSelectorList.get(1)).g = true;
    }

    for (int i = 0; i < textFieldList.size(); i++) {
      ((EduGuiTextField) textFieldList.get(i)).updateCursorCounter();
    }
    
    if(EduClientSettings.getS().serverSettings.getStudentsMuted()) {
      ((EduGuiButton)this.i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
    }else {
      ((EduGuiButton)this.i.get(1)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
    }
    
    if(EduClientSettings.getS().serverSettings.getStudentsFreezed()) {
      ((EduGuiButton)this.i.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonEnabled.png";
    }else {
      ((EduGuiButton)this.i.get(2)).buttonTextureFile = "/gui/EduAdminMenuButtonDisabled.png";
    }
    // Rebuilding on every call lets changed user states show without reopening the screen.
    refreshPlayerList();
  
  }

  @Override
  protected void a(char typedChar, int keyCode) {

    // 1 is escape
    if (keyCode == Keyboard.KEY_ESCAPE) {
      // Escape hides the GUI and passes null to f.a. Handling then carries on below.
      EduClientSettings.getS().eduGuiVisible = false;
      f.a((axr) null);
      f.h();
    }

    // This key combination is dropped before it reaches the text field.
    if ((typedChar == '*') && (keyCode == 100)) {
      return;
    }

    // if text field is selected
    boolean textfieldselected = false;

    for (int m = 0; m < textFieldList.size(); m++) {
      if (((EduGuiTextField) textFieldList.get(m)).isFocused) {
        ((EduGuiTextField) textFieldList.get(m)).textboxKeyTyped(typedChar, keyCode);
        textfieldselected = true;
        // Typing changes the filter, so the list restarts on page 0 and the first matches are
        // shown.
        curGroup = 0;
      }
    }

    if (!textfieldselected) {
      // Only when no field has focus does the key bound to keyBindEduGuiUsers close the GUI. Any
      // other key goes to super.
      if (keyCode == f.z.keyBindEduGuiUsers.d) {
        closeEduGui(f);
        return;
      }
      super.a(typedChar, keyCode);
    }
    
    refreshPlayerList();
  }

  /**
   * creates the user buttons of the current group
   */
  private void refreshPlayerList() {

    // clear
    userButtons.clear();

    // Filtering is on by default and is turned off below when the field is empty.
    boolean filterList = true;

    String names[] = null;

    int playerIndex = 0;
    this.maxGroupSize = 4;

    // A null or empty filter shows every name.
    if (((EduGuiTextField) textFieldList.get(0)).getText() == null
        || ((EduGuiTextField) textFieldList.get(0)).getText().equals("")) {
      filterList = false;
    }

    // string array containing the name of the players
    names = getPlayerList();

    // if null then there are no user states
    if (names == null) {
      return;
    }

    String curPlayer = "";

    // remove self from this list
    names = removeSelfFromPlayerList(names);

    // remove names which dont match the filter criteria
    if (filterList) {
      names = getFilteredPlayerList();
      // The filtered list is built from the full list again, so the own alias has to be removed a
      // second time.
      names = removeSelfFromPlayerList(names);
    }

    // ******************
    // create player list for current page
    for (int i = 0; i < maxGroupSize; i++) {
      // For example, curGroup 1, a page size of 4 and 6 names take indices 4 and 5 and place them
      // in rows 0 and 1.
      if (curGroup * maxGroupSize + i < names.length) {
        curPlayer = names[curGroup * maxGroupSize + i];
        // The row number, not the index into names, sets the row's vertical position.
        playerIndex = i;

        if (curPlayer != null) {
          if (!filterList) {
            this.userButtons.add(new EduAdminGuiUsersUserButtons(userStates.getUserStatesWithName(curPlayer), playerIndex, this));

          } else {
            String usr = curPlayer.toLowerCase();
            String filterText = ((EduGuiTextField) textFieldList.get(0)).getText().toLowerCase();

            // This is the same lowercase substring test that getFilteredPlayerList already applied
            // to these names.
            if (usr.contains(filterText)) {
              this.userButtons.add(new EduAdminGuiUsersUserButtons(userStates.getUserStatesWithName(curPlayer), playerIndex, this));

            }
          }

        }
      }
    }

  }
  
  /**
   * Keeps the original order and drops every entry exactly equal to the alias.
   */
  private String[] removeSelfFromPlayerList(String list[]) {
    ArrayList result = new ArrayList();
    for (String player : list) {
      if(!player.equals(EduClientSettings.getS().clientPlayerSettings.getPlayerAlias())) {
        result.add(player);
      }
    }
    return (String[])result.toArray(new String[result.size()]);
  }
  
  /**
   * Returns null only when userStates is null. Otherwise it returns the usernames in getUsers
   * order, which may be an empty array.
   */
  private String[] getPlayerList() {
    if(userStates == null)
      return null;
    
    List arList = new ArrayList();
    for(int i = 0; i < this.userStates.getUsers().size();i++) {
      arList.add(userStates.getUsers().get(i).getUsername());
    }
    String[] returnList = (String[])arList.toArray(new String[arList.size()]);
        
    return returnList;
  }

  /**
   * Case-insensitive substring match. For example, "an" keeps "Anna" and "Dan" but not "Eve".
   */
  private String[] getFilteredPlayerList() {

    String playerList[] = getPlayerList();
    List playerArList = new ArrayList(Arrays.asList(playerList));
    String element = "";
    String textfield = ((EduGuiTextField) textFieldList.get(0)).getText().toLowerCase();

    for (Iterator itr = playerArList.iterator(); itr.hasNext();) {
      element = ((String) itr.next()).toLowerCase();
      if ((element != null) && !element.contains(textfield)) {
        itr.remove();
      }
    }

    String[] returnList = (String[]) playerArList.toArray(new String[playerArList.size()]);

    return returnList;
  }

  /**
   * Check does the player exist in the user list
   * 
   * @param playerName
   * @return true = exists false = doesn't exists
   */
  private boolean checkDoesPlayerExist(String playerName) {
    // The match is exact and case-sensitive, and null entries or a null playerName never count as
    // found.
    boolean foundPl = false;
    String[] playerList = getPlayerList();

    if (playerList.length == 0) {
      return false;
    }

    for (String player : playerList) {
      if (player == null) {
        continue;
      }

      if (playerName == null) {
        continue;
      }
      if (player.equals(playerName)) {
        foundPl = true;
      }
    }

    return foundPl;
  }
  
  @Override
  protected void a(int mouseX, int mouseY, int mouseButton) {
    super.a(mouseX, mouseY, mouseButton);
    
    // The page buttons are tested first. A hit plays the click sound, goes to a(awg) and returns,
    // so no row or field sees that click.
    if (((EduGuiButton) this.groupSelectorList.get(0)).c(this.f, mouseX, mouseY)) {
      this.f.B.a("random.click", 1.0F, 1.0F);
      this.a((awg) groupSelectorList.get(0));
      return;
    }
    
    if (((EduGuiButton) this.groupSelectorList.get(1)).c(this.f, mouseX, mouseY)) {
      this.f.B.a("random.click", 1.0F, 1.0F);
      this.a((awg) groupSelectorList.get(1));
      return;
    }
    
    // Each row tests the click against its own buttons.
    for(int l = 0; l < this.userButtons.size(); l++) {
      ((EduAdminGuiUsersUserButtons)userButtons.get(l)).buttonClicked(f, mouseX, mouseY);
    }
    // text fields mouse events
    for (int m = 0; m < this.textFieldList.size(); m++) {
      ((EduGuiTextField) textFieldList.get(m)).mouseClicked(mouseX, mouseY, mouseButton);
    }
  }
}
