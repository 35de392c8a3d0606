/*
 * What the teacher allows or set for one player: free fly, mute, freeze, spectate, build mode,
 * the fill tool, blocks per placement and per dig, and the undo lists.
 */
package veltavel.server;

import veltavel.blocks.EduBlockContainer;
import veltavel.blocks.EduUndoList;

public class EduPlayerAbilities {

    public boolean isInFreeFly = false;
    public boolean isMuted = false;
    public boolean isFreezed = false;
    public boolean isSpectating = false;
    public boolean isBuildModeAllowed = false;
    public boolean newBuildModeActivated = false;
    public boolean fillEnabled = false;
    public int placeBlocksAmount = 1;
    public int digBlocksAmount = 1;
    public final EduUndoList undoPlaceList = new EduUndoList();
    public final EduUndoList undoDigList = new EduUndoList();
    public final EduUndoList undoFillList = new EduUndoList();
    public final EduBlockContainer fillBlockLocations = new EduBlockContainer();

    public int getPlaceBlocksAmount() {
        return placeBlocksAmount;
    }
}
