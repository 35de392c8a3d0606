/*
 * The undo steps of a player, newest last.
 */
package veltavel.blocks;

import java.util.ArrayList;

public class EduUndoList {

    public final ArrayList<EduBlockContainer> steps = new ArrayList<EduBlockContainer>();

    /** Starts a new undo step and returns it. */
    public EduBlockContainer getNewUndoContainer() {
        EduBlockContainer container = new EduBlockContainer();
        steps.add(container);
        return container;
    }
}
