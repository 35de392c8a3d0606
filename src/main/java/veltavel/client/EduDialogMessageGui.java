/*
 * Shows one page of a paged text dialog as a stack of twelve single-line text fields, lets admins
 * or permitted students edit, copy, paste and page through it, and sends the text to the server in
 * EduPacketDialogMessage packets. The field message is the shared state: it holds all rows joined
 * by "<br>". splitMessageToLines unpacks it into the fields on every initGui, while keyTyped and
 * getTextFromTextFields pack the fields back into it. A click on a word that matches the URL
 * pattern opens a GuiConfirmLink screen, and confirmClicked then opens the stored URI in the
 * desktop browser. Viewers without edit rights get only a Close button and ignore all key input.
 */
package veltavel.client;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import veltavel.packets.EduPacketDialogMessage;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.GuiButton;
import unnamed.GuiConfirmLink;
import unnamed.GuiScreen;
import unnamed.GuiTextField;
import unnamed.RenderHelper;
import unnamed.ScaledResolution;
import unnamed.Translator;

/**
 * Edit rights are checked in several places as "EduClientSettings.getS().isAdmin ||
 * canStudentUse"; the settings button is further limited to admins.
 */
public class EduDialogMessageGui extends GuiScreen {
    private String message;
	private String location;
	/**
	 * Only incremented in updateScreen; nothing in this class reads it.
	 */
	private int updateCounter;
	/**
	 * List indices must equal button ids 0 to 4, because initGui and updateScreen reach the
	 * Previous and Next buttons as get(3) and get(4).
	 */
	protected List buttons = new ArrayList();
	/**
	 * Holds maxRows + 1 = 12 fields, rebuilt by every initGui; index 0 is the top row.
	 */
	private List textFieldList = new ArrayList();
	private int currentPage = 0;
	private int maxPages = 0;
	private boolean canStudentUse;
	private int startMouseX, startMouseY;
	Translator translator = Translator.getInstance();

	/**
	 * Kept outside buttons, so mouseClicked and drawScreen handle it separately; it stays null for
	 * non-admins.
	 */
	private EduGuiButton buttonSettings;
	
	/**
	 * Set as a side effect of checkIfLink and read by confirmClicked once the link confirmation
	 * screen returns.
	 */
	private URI clickedURI = null;
	
	/**
	 * Matches an optional http or https scheme (group 1), a host of at least two word, dot or dash
	 * characters followed by a dot and 2 to 4 lowercase letters (group 2), and an optional path
	 * without whitespace (group 3).
	 */
	public static final Pattern pattern = Pattern.compile("^(?:(https?)://)?([-\\w_\\.]{2,}\\.[a-z]{2,4})(/\\S*)?$");
	   
	/**
	 * Serves both as the per-field character limit and, through maxWidth, as the chunk width used
	 * to wrap a message that has no row markers.
	 */
	private final int MAX_ROW_LENGTH = 35;
	
	protected int maxWidth = MAX_ROW_LENGTH;
	protected int maxRows = 11;
	/**
	 * Replaced by the result of String.split in splitMessageToLines, so its initial length of
	 * maxRows does not limit anything.
	 */
	private String[] textSplit = new String[maxRows];
	/**
	 * splitMessageToLines replaces "value" with maxWidth, giving a lookbehind on \G that splits
	 * after every 35 characters, so "a".repeat(80) becomes chunks of 35, 35 and 10.
	 */
	private String splitRegex = "(?<=\\G.{value})";
	private EduToolTip tooltip = new EduToolTip();

	/**
	 * Only stores the arguments; fields and buttons are created later in initGui, once width,
	 * height and fontRenderer are set.
	 */
	public EduDialogMessageGui(String message, String location, int currentPage, int maxPages, boolean canStudentUse) {
        this.updateCounter = 0;
        this.message = message;
		this.location = location;
		this.currentPage = currentPage;
		this.maxPages = maxPages;
		this.canStudentUse = canStudentUse;
    }
	
	/**
	 * Fills the text fields from message in one of two ways, depending on how many "<br>" markers
	 * it has. Text saved from this screen always has 11 markers (12 fields joined), so it takes
	 * the split-on-marker branch. Text with fewer markers is cut into 35-character chunks instead,
	 * and any markers in it stay as literal text.
	 */
	private void splitMessageToLines(){
		boolean exitLoop = false;
		
		try{
			
			// For example, plain text with no markers has 0 < 11 matches and is chunked by width.
			if (StringUtils.countMatches(message, "<br>") < maxRows) {
				
				textSplit = message.split(splitRegex.replace("value", Integer.toString(maxWidth)));
				
				for (int lineIndex = 0; lineIndex < textSplit.length; lineIndex++){
					
					// Scans each chunk from its end and cuts it after the last non-space
					// character, e.g. "abc  " (length 5) stops at j = 2 and becomes "abc".
					for (int j = textSplit[lineIndex].length() - 1; j >= 0; j--) {
						exitLoop = false;
						
						if (textSplit[lineIndex].charAt(j) != ' ') {
							textSplit[lineIndex] = textSplit[lineIndex].substring(0, j + 1);
							exitLoop = true;
						}
						if (exitLoop) break;
						if (j == 0) textSplit[lineIndex] = ""; // handle line containing only spaces
					}
					
					((GuiTextField)textFieldList.get(lineIndex)).setText(textSplit[lineIndex]);
				}
				
			} else {
				
				// String.split drops trailing empty strings, so lines can be shorter than the 12
				// fields; the inner catch then skips the fields that have no line.
				String[] lines = message.split("\\<br\\>");
				
				for(int i = 0; i < textFieldList.size(); i++){
					try {
						((GuiTextField)textFieldList.get(i)).setText(lines[i]);
					} catch (Exception e) {
						//Line not used
					}
				}
			}
		} catch (Exception e){
			// lines that do not fit are ignored
		}
	}
	
	/**
	 * Returns the index of the first focused field, or 0 when none is focused, so callers treat
	 * "no focus" as the top row.
	 */
	private int getFocusedTextfield(){
		for (int i = 0; i < textFieldList.size(); i++){
			if (((GuiTextField) textFieldList.get(i)).isFocused()) {
				return i;
			}
		}

		return 0;
	}
	
	/**
	 * Lets drawScreen show the character counter only while a field really has focus;
	 * getFocusedTextfield alone cannot tell this apart from row 0 being focused.
	 */
	private boolean isAnyTextfieldFocused(){
		for (int i = 0; i < textFieldList.size(); i++){
			if (((GuiTextField)textFieldList.get(i)).isFocused()) {
				return true;
			}
		}
		
		return false;
	}

	 /**
	  * Builds the whole layout from the current width and height, then refills the fields from
	  * message. It is also rerun on every resize, so typed text survives only because keyTyped
	  * keeps message up to date.
	  */
	 @Override
	 public void initGui()
	    {
		 // Marks that a dialog screen is open; actionPerformed resets the flag when Save or Close
		 // is pressed.
		 EduClientSettings.getS().eduGuiVisible = true;//Note that an EDU-Gui is currently Open
		 Keyboard.enableRepeatEvents(true); //Enable Hold to continously press same key to write letters
		 buttons.clear();
		 textFieldList.clear(); 
		 int nextTextFieldX = width / 2 - 40;

		 if (EduClientSettings.getS().isAdmin || canStudentUse){
			 //Save
			 buttons.add(new EduGuiButton(0, nextTextFieldX - 21, height / 2 + 64, 100, 20, translator.translate("MinecraftEdu.EduDialogMessageGui.Save")));
			 ((EduGuiButton)buttons.get(0)).setHoveringText(width / 2, 2, Translator.getInstance().translate("MinecraftEdu.EduDialogMessageGui.HoverSave"), 0xffffff);

			 //Copy
			 buttons.add(new EduGuiButton(1, nextTextFieldX + 80, height / 2 + 64, 20, 20, translator.translate("")));
			 ((EduGuiButton)buttons.get(1)).setHoveringText(width / 2, 2, Translator.getInstance().translate("MinecraftEdu.EduDialogMessageGui.HoverCopy"), 0xffffff);

			 //Paste
			 buttons.add(new EduGuiButton(2, nextTextFieldX + 101, height / 2 + 64, 20, 20, translator.translate("")));
			 ((EduGuiButton)buttons.get(2)).setHoveringText(width / 2, 2, Translator.getInstance().translate("MinecraftEdu.EduDialogMessageGui.HoverPaste"), 0xffffff);


			 //Settings
			 if (EduClientSettings.getS().isAdmin){
				 // Id 5 matches the settings branch in actionPerformed, but the button is not
				 // added to buttons.
				 buttonSettings = new EduGuiButton(5, nextTextFieldX + 122, height / 2 + 64, 20, 20, "");
				 buttonSettings.setHoveringText(width / 2, 2, Translator.getInstance().translate("MinecraftEdu.EduDialogMessageGui.HoverOptions"), 0xffffff);
				 buttonSettings.isSelected = false;
			 }
		 } else {
			 // Viewers get id 0 as Close, so closing also sends the save packet in
			 // actionPerformed, with the field text left unchanged because they cannot type.
			 buttons.add(new EduGuiButton(0, nextTextFieldX, height / 2 + 63, 60, 20, translator.translate("MinecraftEdu.EduDialogMessageGui.Close")));
			 //disabled placeholder buttons keep the ids of the copy and paste buttons
			 for(int i = 1;i <= 2;i++){
				 // Placed far below the screen and disabled, so they can never be clicked but
				 // still fill list positions 1 and 2, which keeps Previous and Next at indices 3
				 // and 4.
				 buttons.add(new EduGuiButton(i, nextTextFieldX, height / 2 + 10000, 60, 20, translator.translate(""))); 
				 ((EduGuiButton)buttons.get(i)).enabled = false;
			 }
		 }
		 
		 buttons.add(new EduGuiButton(3, width / 2 - 148, height / 2 - 25, 20, 20, translator.translate("MinecraftEdu.GuiConnecting.Previous")));
		 buttons.add(new EduGuiButton(4, width / 2 + 116, height / 2 - 25, 20, 20, translator.translate("MinecraftEdu.GuiConnecting.Next")));
		 // On page 0 there is no earlier page, and actionPerformed also returns early for id 3 in
		 // that case.
		 if (currentPage == 0) ((EduGuiButton)buttons.get(3)).enabled = false;

		 // Viewers cannot move past the last page. Editors can move to the page after the last
		 // one, which requests a page beyond maxPages, but only when the current page has text.
		 // updateScreen repeats this check every tick because message changes while typing.
		 if (!EduClientSettings.getS().isAdmin && !canStudentUse && (currentPage + 1 >= maxPages)) ((EduGuiButton)buttons.get(4)).enabled = false;
		 else if (currentPage + 1 >= maxPages && message.replace("<br>", "").equals("")) ((EduGuiButton)buttons.get(4)).enabled = false;
		 else ((EduGuiButton)buttons.get(4)).enabled = true;
		 		 
		 int rowOffset = 0;
		 for(int i = 0; i < maxRows + 1; i++){
			 // Rows are stacked 12 pixels apart starting at height / 2 - 83, since rowOffset runs
			 // 0, -12, -24 and so on. openLink and renderToolTipIfLink rely on this spacing to
			 // turn a mouse y into a row index.
			 textFieldList.add(new GuiTextField(this.fontRenderer, width / 2 - 115, height / 2 - 83 - rowOffset, 220, 12));
			 ((GuiTextField)textFieldList.get(i)).setMaxStringLength(MAX_ROW_LENGTH);
			 rowOffset = rowOffset - 12;
		 }
	
		// Has to run after the fields exist, because it writes into textFieldList by index.
		splitMessageToLines();
	    }
	 	 
	 @Override
	 protected void actionPerformed(GuiButton button){
         // Packs the fields into message, sends it with the page data, clears the open-dialog flag
         // and returns control to the game.
         if (button.id == 0) {//Save or Close
         	message = getTextFromTextFields();  
			mc.player.sendPacket(new EduPacketDialogMessage(message, location, currentPage, maxPages));
        	EduClientSettings.getS().eduGuiVisible = false;

			 mc.displayGuiScreen((GuiScreen)null);
             mc.setIngameFocus();        

         } else if (button.id == 1) {//Copy
        	 Toolkit toolkit = Toolkit.getDefaultToolkit();
          	 Clipboard clipboard = toolkit.getSystemClipboard();
          	 // The clipboard gets the same "<br>"-joined text that is sent to the server, so
          	 // pasting it back takes the per-row branch of the paste handler.
          	 StringSelection strSel = new StringSelection(getTextFromTextFields());
          	 clipboard.setContents(strSel, null);
        	         	 
         } else if (button.id == 2) {//Paste
     		Clipboard systemClipboard =  Toolkit.getDefaultToolkit().getSystemClipboard();
     		Transferable clipboardContents = systemClipboard.getContents(null);

     		if (clipboardContents != null) {
     			 try {
     				if (clipboardContents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
     					String returnText = (String) clipboardContents.getTransferData(DataFlavor.stringFlavor);
         				// Line breaks are removed, so only "<br>" markers can separate rows in
         				// pasted text.
         				returnText = returnText.replaceAll("(\\r|\\n)", ""); //remove all linebreaks
     					int lineNumber = 0;
     					// Pasting starts at the focused row, or at row 0 when nothing is focused.
     					int fieldIndex = getFocusedTextfield();
     					boolean searchingEmpty = true;
     					String[] split = returnText.split("\\<br\\>");
     					
     					for (int lineIdx = 0; lineIdx < textFieldList.size(); lineIdx++) {
     						
     						if (fieldIndex > textFieldList.size() - 1) break;
     						
     						try {
     							if (searchingEmpty) {
     								// Runs only on the first pass: it moves fieldIndex to the
     								// first empty field at or below the focused one. If every
     								// field below has text, fieldIndex reaches the list size, and
     								// the next get throws into the catch, which stops.
     								fieldIndex = fieldIndex + lineIdx;
     								for (int j = getFocusedTextfield(); j < textFieldList.size(); j++) {
     									if (((GuiTextField) textFieldList.get(j)).getText().isEmpty()) {
     										searchingEmpty = false;
     										break;
     									}
     									fieldIndex++;
     								}
     							}
     							
     							// Text with "<br>" markers goes one piece per field. When the
     							// pieces run out, the last filled field gets focus and message is
     							// rebuilt.
     							if (split.length > 1) {
     								if (lineIdx >= split.length) {
     									((GuiTextField) textFieldList.get(fieldIndex - 1)).setFocused(true);
     									message = getTextFromTextFields();
     									return;
     								}
     								
     								split[lineIdx] = split[lineIdx].replace("<br>", "");
     								((GuiTextField) textFieldList.get(fieldIndex)).setText(split[lineIdx]);
     							} else {
         							((GuiTextField) textFieldList.get(fieldIndex)).setText(returnText.substring(lineIdx * MAX_ROW_LENGTH, lineIdx * MAX_ROW_LENGTH + MAX_ROW_LENGTH));
         							lineNumber++;
     							}
     							fieldIndex++;
     							
     						} catch (Exception e) {
     							// Stops without writing anything when the paste already used the
     							// last field.
     							if (fieldIndex >= textFieldList.size()) break;
     							String lastBit = returnText.substring(lineNumber * MAX_ROW_LENGTH, returnText.length());
     							     							
     							((GuiTextField) textFieldList.get(fieldIndex)).setText(lastBit);
     							((GuiTextField) textFieldList.get(fieldIndex)).setFocused(true);
     							((GuiTextField) textFieldList.get(fieldIndex)).moveCursorToEnd();
     							
     							if (((GuiTextField) textFieldList.get(fieldIndex)).getText().length() > MAX_ROW_LENGTH
     									&&  fieldIndex < textFieldList.size() - 1) {
     								((GuiTextField) textFieldList.get(fieldIndex + 1)).setText( 
     										((GuiTextField) textFieldList.get(fieldIndex)).getText()
     										.substring(MAX_ROW_LENGTH, ((GuiTextField) textFieldList.get(fieldIndex)).getText().length()));
     								
     								((GuiTextField) textFieldList.get(fieldIndex + 1)).setFocused(true);
     								((GuiTextField) textFieldList.get(fieldIndex + 1)).moveCursorToEnd();
     							}
     							
     							((GuiTextField) textFieldList.get(fieldIndex)).setFocused(true);
     							((GuiTextField) textFieldList.get(fieldIndex)).moveCursorToEnd();
     							
     							message = getTextFromTextFields();
     							return;
     						}
     					}
     					message = getTextFromTextFields();
     				}
     			} catch (UnsupportedFlavorException ufe) {
     					ufe.printStackTrace();
     			} catch (IOException ioe) {
     					ioe.printStackTrace();
     			}
     		}//end if 
         } 
         else if (button.id == 3)//Previous
    	 {
             // actionPerformed can be reached from any click on the button, so the first-page case
             // is rechecked here.
             if (currentPage == 0) return;            
			 // Saves the current page first, then sends a second packet built from location and
			 // the neighbouring page index.
			 mc.player.sendPacket(new EduPacketDialogMessage(message, location, currentPage, maxPages));
             mc.player.sendPacket(new EduPacketDialogMessage(location, currentPage - 1, canStudentUse));  
         }
         else if (button.id == 4) {//Next
             // Same limit as the Next button state: only editors may move beyond the last page.
             if (currentPage + 1 >= maxPages && !EduClientSettings.getS().isAdmin && !canStudentUse) return;            
			 mc.player.sendPacket(new EduPacketDialogMessage(message, location, currentPage, maxPages));
             mc.player.sendPacket(new EduPacketDialogMessage(location, currentPage + 1, canStudentUse));                      
         
         } else if (button.id == 5) {
			 try {
				 // location must hold at least three dot-separated parts; "x.y.z" produces the
				 // chat command "/edudialogblock openDialogGuiSettings x y z". With fewer parts,
				 // split[2] throws, and the catch reports the location in chat.
				 String[] split = location.split("\\.");
				 String cmdStart = "/edudialogblock openDialogGuiSettings ";
				 mc.player.sendChatMessage(cmdStart + split[0] + " " + split[1] + " " + split[2] );
				 // The page text is sent after the command, so unsaved edits are kept when the
				 // settings are opened.
				 mc.player.sendPacket(new EduPacketDialogMessage(message, location, currentPage, maxPages));
			 } catch (Exception e) {
				 mc.player.addChatMessage("Could not split location: " + location);
				e.printStackTrace();
			 }

		 }
	}

	/**
	 * Looks up java.awt.Desktop by reflection and calls getDesktop().browse(uri). Any failure,
	 * including Desktop not being available, is caught and only printed.
	 */
	private void openURI(URI uri) {
		try {
			Class clazz = Class.forName("java.awt.Desktop");
			Object desktop = clazz.getMethod("getDesktop").invoke((Object)null);
			clazz.getMethod("browse", new Class[]{URI.class}).invoke(desktop, new Object[]{uri});
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
	    // Runs on every click, whichever mouse button is used, before the fields get the click,
	    // and works from the live mouse position rather than the passed coordinates.
	    openLink();
		 if (EduClientSettings.getS().isAdmin || canStudentUse) {
			for (int i = 0; i < textFieldList.size(); i++){
				((GuiTextField)textFieldList.get(i)).mouseClicked(mouseX, mouseY, mouseButton);
			}
		 }

        if (mouseButton == 0)
        {
            for (int i = 0; i < buttons.size(); ++i)
            {
                EduGuiButton guibutton = (EduGuiButton)buttons.get(i);

                if (guibutton.mousePressed(mc, mouseX, mouseY))
                {
                    selectedButton = guibutton;                   
                    mc.soundHandler.playSound("random.click", 1.0F, 1.0F);
                    actionPerformed(guibutton);
                }
            }

			// buttonSettings is not in buttons, so the loop above never reaches it and it needs
			// its own hit test.
			if (buttonSettings != null) if (buttonSettings.mousePressed(mc, mouseX, mouseY)) actionPerformed(buttonSettings);
        }

	}

	@Override
	public void confirmClicked(boolean result, int id) {
		// Id 0 is the id openLink passes to GuiConfirmLink. Whatever the answer, the URI is
		// cleared and this screen is shown again.
		if (id == 0) {
			if (result) {
				openURI(clickedURI);
			}

			clickedURI = null;
			mc.displayGuiScreen(this);
		}
	}

	public URI getURI(String url) {
		if (url == null) {
			return null;
		} else {
			Matcher matcher = pattern.matcher(url);

			if (matcher.matches()) {
				try {
					String link = matcher.group(0);
					if (matcher.group(1) == null) {
						link = "http://" + link;
					}
					return new URI(link);
				} catch (URISyntaxException urisyntaxexception) {
					Minecraft.getMinecraft().getLogger().warn("Couldn't create URI from chat", urisyntaxexception);
					return null;
				}
			} else {
				return null;
			}
		}
	}
	   	   
	//This function is called when screen resolution/ui scale changes.
	@Override
	public void setWorldAndResolution(Minecraft minecraft, int width, int height){
        // Replaces the base behaviour entirely and ends by rebuilding the layout through initGui,
        // which also recreates the text fields.
        this.scaledResolution = new ScaledResolution(minecraft);
        this.mc = minecraft;
        this.fontRenderer = minecraft.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttons.clear();        
        this.initGui();//redo initGui alignment/layout
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode){
		// Viewers without edit rights never change the fields or message.
		if (!EduClientSettings.getS().isAdmin && !canStudentUse) return;
		// Column and row are read before any focus change, so the arrow and Enter branches can
		// carry the same column to the new row.
		int index = getFocusedTextfield();
		int cursorPos = ((GuiTextField)textFieldList.get(index)).getCursorPosition();
		
		
		if (keyCode == 200) { //Arrow up Key
			if (index > 0){
				((GuiTextField)textFieldList.get(index)).setFocused(false);
				((GuiTextField)textFieldList.get(index - 1)).setFocused(true);
				((GuiTextField)textFieldList.get(index - 1)).setCursorPosition(cursorPos);
			}
			return;
			
		} else if (keyCode == 208) { //Arrow Down Key
			if (index < textFieldList.size() - 1) {
				((GuiTextField)textFieldList.get(index)).setFocused(false);
				((GuiTextField)textFieldList.get(index + 1)).setFocused(true);
				((GuiTextField)textFieldList.get(index + 1)).setCursorPosition(cursorPos);
			}
			return;
			
		} else if (keyCode == 203 && ((GuiTextField)textFieldList.get(index)).getCursorPosition() == 0 && index > 0){ //Arrow Left Key
			((GuiTextField)textFieldList.get(index)).setFocused(false);
			((GuiTextField)textFieldList.get(index - 1)).setFocused(true);
			((GuiTextField)textFieldList.get(index - 1)).moveCursorToEnd();
			return;
			
		} else if (keyCode == 205 && ((GuiTextField)textFieldList.get(index)).getCursorPosition() == MAX_ROW_LENGTH && index < textFieldList.size() - 1){ //Arrow Right key
			((GuiTextField)textFieldList.get(index)).setFocused(false);
			((GuiTextField)textFieldList.get(index + 1)).setFocused(true);
			((GuiTextField)textFieldList.get(index + 1)).moveCursorToStart();
			return;
			
		} else if (keyCode == 28) { //Enter-Key
			if (index < textFieldList.size() - 1) {
				((GuiTextField)textFieldList.get(index)).setFocused(false);
				((GuiTextField)textFieldList.get(index + 1)).setFocused(true);
				((GuiTextField)textFieldList.get(index + 1)).setCursorPosition(cursorPos);
			}
			return;
			
		} else if (keyCode == 14 && ((GuiTextField)textFieldList.get(index)).getCursorPosition() == 0 && index > 0){ //Backspace
			((GuiTextField)textFieldList.get(index)).setFocused(false);
			((GuiTextField)textFieldList.get(index - 1)).setFocused(true);
			((GuiTextField)textFieldList.get(index - 1)).moveCursorToEnd();
		}

		// Backspace at column 0 moves focus to the end of the previous row but does not return, so
		// the key is still passed to the fields below. This block wraps a full row: once the
		// cursor is at column 35, the word after the last space moves to the next row, if that row
		// is empty. For example, with the last space at 29, characters 30 to 34 move down and
		// characters 0 to 28 stay. A row without spaces only passes focus down.
		if (keyCode != 203 &&
				((GuiTextField)textFieldList.get(index)).getCursorPosition() == MAX_ROW_LENGTH
				&& index < textFieldList.size() - 1) {
			
			int startIndex = ((GuiTextField)textFieldList.get(index)).getText().lastIndexOf(' ', MAX_ROW_LENGTH);
			
			if (startIndex == -1) {
				((GuiTextField)textFieldList.get(index)).setFocused(false);
				((GuiTextField)textFieldList.get(index + 1)).setFocused(true);
				
			} else if (((GuiTextField)textFieldList.get(index + 1)).getText().isEmpty()) {
				String wordToMove = ((GuiTextField)textFieldList.get(index)).getText().substring(startIndex + 1, MAX_ROW_LENGTH);
				String lineToLeave = ((GuiTextField)textFieldList.get(index)).getText().substring(0, startIndex);

				((GuiTextField)textFieldList.get(index)).setText(lineToLeave);
				((GuiTextField)textFieldList.get(index)).setFocused(false);
				((GuiTextField)textFieldList.get(index + 1)).setText(wordToMove);
				((GuiTextField)textFieldList.get(index + 1)).setFocused(true);
			}
		}

		// message is rebuilt from all fields after every key, so initGui on a resize shows the
		// latest text. Unlike getTextFromTextFields, this does not remove "<br>" typed into a
		// field.
		message = "";
		
		for (int i = 0; i < textFieldList.size(); i++){
			((GuiTextField)textFieldList.get(i)).textboxKeyTyped(typedChar, keyCode);
			if (i != 0) message = message + "<br>" + ((GuiTextField)textFieldList.get(i)).getText();
			else message = message + ((GuiTextField)textFieldList.get(i)).getText();	
		}
	}
	
	/**
	 * Removes any literal "<br>" from each field before joining, so row boundaries in the result
	 * come only from the separators. Twelve fields always give 11 separators, even when the fields
	 * are empty.
	 */
	private String getTextFromTextFields(){
		message = "";	
		String fieldText = "";

		for(int i = 0;i < textFieldList.size();i++){
			fieldText = ((GuiTextField)textFieldList.get(i)).getText().replace("<br>","");

			if (i != 0) message = message + "<br>" + fieldText;
			else message = message + fieldText;
		}
		
		return message;
	}
	
	private void openLink() {
		// Turns the raw mouse position into scaled GUI coordinates. The y value is flipped because
		// Mouse.getY counts from the bottom of the window.
		final int mouseX = (Mouse.getX() * this.width / this.mc.displayWidth);
		final int mouseY = (this.height - Mouse.getY() * this.height / this.mc.displayHeight - 1);

	    final int leftX = width / 2 - 115;
	    final int rightX = width / 2 - 115 + 220;
	    final int topY = height / 2 - 83;
	    // The hit area is 12 rows of 12 pixels (144) wide and matches the field layout, so row is
	    // always between 0 and 11.
	    final int bottomY = height / 2 - 83 + 144;
	    
	    if (mouseX > leftX && mouseX < rightX && mouseY > topY && mouseY < bottomY) {
			int row = (mouseY - (height / 2 - 83) ) / 12;
			GuiTextField line = (GuiTextField)textFieldList.get(row);

			int offsetX = mouseX - line.getXPos();
			String visibleText = this.fontRenderer.trimStringToWidth(line.getText().substring(line.getLineScrollOffset()), line.getWidth());
			// charIndex is the character index under the pointer: the visible text is trimmed to the field
			// width, then to the pointer's x offset, and the scroll offset is added back.
			int charIndex = this.fontRenderer.trimStringToWidth(visibleText, offsetX).length() + line.getLineScrollOffset();

            // Also sets clickedURI, which confirmClicked opens if the user accepts.
            String clickedWord = checkIfLink(line, charIndex, mouseX, mouseY);

            if (!clickedWord.isEmpty()) {
                this.mc.displayGuiScreen(new GuiConfirmLink(this, clickedWord, 0));
            }
        }
    }

    /**
     * Repeats openLink's hit testing every frame, but shows a translated tooltip instead of the
     * confirmation screen. It also overwrites clickedURI through checkIfLink.
     */
    private void renderToolTipIfLink() {
        final int mouseX = (Mouse.getX() * this.width / this.mc.displayWidth);
        final int mouseY = (this.height - Mouse.getY() * this.height / this.mc.displayHeight - 1);

        final int leftX = width / 2 - 115;
        final int rightX = width / 2 - 115 + 220;
        final int topY = height / 2 - 83;
        final int bottomY = height / 2 - 83 + 144;

        if (mouseX > leftX && mouseX < rightX && mouseY > topY && mouseY < bottomY) {
            int row = (mouseY - (height / 2 - 83) ) / 12;
            GuiTextField line = (GuiTextField)textFieldList.get(row);

            int offsetX = mouseX - line.getXPos();
            String visibleText = this.fontRenderer.trimStringToWidth(line.getText().substring(line.getLineScrollOffset()), line.getWidth());
            int charIndex = this.fontRenderer.trimStringToWidth(visibleText, offsetX).length() + line.getLineScrollOffset();

            String clickedWord = checkIfLink(line, charIndex, mouseX, mouseY);

            if (!clickedWord.isEmpty()) {
                // The tooltip is set and drawn at once, so it appears only in frames where the
                // pointer is over a link.
                tooltip.setTooltip(translator.translate("MinecraftEdu.EduDialogMessageGui.LinkTooltip"), mouseX, mouseY);
                EduToolTip.renderToolTipAndClear(this);
            }
        }
    }

    /**
     * Takes the space-delimited word around cursorPos and returns it only when it starts with
     * "http" or "www" and getURI accepts it. Otherwise it returns "", so callers test isEmpty
     * rather than null.
     */
    private String checkIfLink(GuiTextField line, int cursorPos, int mouseX, int mouseY) {
        if (line.getText() == null || line.getText().isEmpty()) {
            return "";
        } else {
            if (cursorPos >= line.getText().length()) return "";

            try {
                // If no space comes before the cursor, lastIndexOf gives -1, and the +1 below
                // makes the word start at index 0.
                int startIndex = line.getText().lastIndexOf(' ', cursorPos);
                int endIndex = line.getText().indexOf(' ', cursorPos);

                if (endIndex == -1) endIndex = line.getText().length();

                String clickedWord = line.getText().substring(startIndex + 1, endIndex);

                if (clickedWord.startsWith("http") || clickedWord.startsWith("www")) {
                    clickedURI = getURI(clickedWord);

                    if (clickedURI == null) return "";
                    else {
                        return clickedWord;
                    }
                }

                return "";
            } catch (Exception e) {
                return "";
            }
        }
    }

	@Override
	public void updateScreen() {
		super.updateScreen();
		updateCounter++;
		
		 // Recomputed every tick, because the empty-message rule for the last page depends on text
		 // typed since initGui.
		 if (!EduClientSettings.getS().isAdmin && !canStudentUse && (currentPage + 1 >= maxPages)) ((EduGuiButton)buttons.get(4)).enabled = false;
		 else if (currentPage + 1 >= maxPages && message.replace("<br>", "").equals("")) ((EduGuiButton)buttons.get(4)).enabled = false;
		 else ((EduGuiButton)buttons.get(4)).enabled = true;

		for(int i = 0; i < textFieldList.size(); i++) {
			((GuiTextField) textFieldList.get(i)).updateCursorCounter();
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawGuiBackground(2);
		// Pages are shown 1-based, e.g. currentPage 0 of 3 is drawn as "1/3".
		drawCenteredString(this.fontRenderer, translator.translate("MinecraftEdu.EduDialogMessageGui.Page") + " " + (currentPage + 1) + "/" + maxPages, width / 2, height / 2 - 105, 0xffffff);

		for (int i = 0; i < textFieldList.size(); i++) {
			((GuiTextField) textFieldList.get(i)).setEnableBackgroundDrawing(false);
			((GuiTextField) textFieldList.get(i)).setTextColor(0);
			((GuiTextField) textFieldList.get(i)).drawEduTextBox();
		}

		// buttonSettings is drawn before buttons, and the icons below are drawn on top of the
		// Copy, Paste and settings buttons, which have empty labels.
		if (buttonSettings != null) buttonSettings.drawButton(mc, mouseX, mouseY);


		for (int k = 0; k < buttons.size(); ++k) {
			((EduGuiButton) buttons.get(k)).drawButton(this.mc, mouseX, mouseY);
		}
		
		// Resets color and blending after the buttons are drawn, so the icons are not tinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		
		if (EduClientSettings.getS().isAdmin || canStudentUse){
			EduIconFactory.init(this.mc, this);
			EduIconFactory.renderIcon(26, width / 2 + 42, height / 2 + 66);
			EduIconFactory.renderIcon(27, width / 2 + 63, height / 2 + 66);//paste
			if (EduClientSettings.getS().isAdmin) EduIconFactory.renderIcon(28, width / 2 + 84, height / 2 + 66) ;
		}
        	
		if (isAnyTextfieldFocused()) {
			// Shows how many characters are left in the focused row, e.g. cursor at 10 shows 25.
			String cursorPos = Integer.toString(MAX_ROW_LENGTH - ((GuiTextField)textFieldList.get(getFocusedTextfield())).getCursorPosition());
			drawCenteredString(fontRenderer, cursorPos, width / 2 + 100, height / 2 - 105, 0xffffff);
		}

		// Tooltips set during this frame are drawn last, so they appear above every field and
		// button.
		EduToolTip.renderToolTipAndClear(this);
		renderToolTipIfLink();
	}
	
	 /**
     * Draws a tooltip box containing the given link text.
     */
	private void drawLinkToolTip(String link, int mouseX, int mouseY, Minecraft mc)
    {
        if (link.equals("")) {
        	return;
        }
        
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.disableStandardItemLighting();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The box starts 12 pixels to the right of and 12 pixels above the given point; 8 is the
        // text height used for its inner size.
        int boxX = mouseX + 12;
        int boxY = mouseY - 12;
        int textWidth = mc.fontRenderer.getStringWidth(link);
        int textHeight = 8;
        // zLevel is raised while the box is drawn and set back to 0 at the end.
        this.zLevel = 300.0F;
        int backgroundColor = -267386864;
        this.drawGradientRect(boxX - 3, boxY - 4, boxX + textWidth + 3, boxY - 3, backgroundColor, backgroundColor);
        this.drawGradientRect(boxX - 3, boxY + textHeight + 3, boxX + textWidth + 3, boxY + textHeight + 4, backgroundColor, backgroundColor);
        this.drawGradientRect(boxX - 3, boxY - 3, boxX + textWidth + 3, boxY + textHeight + 3, backgroundColor, backgroundColor);
        this.drawGradientRect(boxX - 4, boxY - 3, boxX - 3, boxY + textHeight + 3, backgroundColor, backgroundColor);
        this.drawGradientRect(boxX + textWidth + 3, boxY - 3, boxX + textWidth + 4, boxY + textHeight + 3, backgroundColor, backgroundColor);
        int borderColor = 1347420415;
        int borderShadeColor = (borderColor & 16711422) >> 1 | borderColor & -16777216;
        this.drawGradientRect(boxX - 3, boxY - 3 + 1, boxX - 3 + 1, boxY + textHeight + 3 - 1, borderColor, borderShadeColor);
        this.drawGradientRect(boxX + textWidth + 2, boxY - 3 + 1, boxX + textWidth + 3, boxY + textHeight + 3 - 1, borderColor, borderShadeColor);
        this.drawGradientRect(boxX - 3, boxY - 3, boxX + textWidth + 3, boxY - 3 + 1, borderColor, borderColor);
        this.drawGradientRect(boxX - 3, boxY + textHeight + 2, boxX + textWidth + 3, boxY + textHeight + 3, borderShadeColor, borderShadeColor);
        
        mc.fontRenderer.drawString(link, boxX, boxY, -1);
        this.zLevel = 0.0F;       
    }

	protected void drawGuiBackground(float partialTicks){
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture("/gui/EduDialogMessage.png");
        int xSize = 256;
        int ySize = 191;
        // Centers a 256 by 191 region of the bound texture, taken from texture x 5 and y 0.
        int left = (width - xSize) / 2;
        int top = (height - ySize) / 2;
        drawTexturedModalRect(left, top, 5, 0, xSize, ySize);
    }

	/**
     * Returns true if this is an in-game GUI that should pause the game when it's displayed in single-player
     */
	@Override
	public boolean doesGuiPauseGame() 
	{
		// The game is not paused while this screen is open.
		return false;
	}

}
