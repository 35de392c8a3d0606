/*
 * A list of blocks: the corners of a fill, or the blocks one undo step puts back.
 */
package veltavel.blocks;

import java.util.ArrayList;

public class EduBlockContainer {

    private final ArrayList<EduBlockStore> blockList = new ArrayList<EduBlockStore>();

    public void addBlockToList(int x, int y, int z, int blockID, int meta, int dimension) {
        addBlockToList(new EduBlockStore(x, y, z, blockID, meta, dimension));
    }

    public void addBlockToList(EduBlockStore block) {
        blockList.add(block);
    }

    public ArrayList getBlockList() {
        return blockList;
    }
}
