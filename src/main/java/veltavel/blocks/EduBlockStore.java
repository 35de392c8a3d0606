/*
 * One block: its position, id, meta and dimension.
 */
package veltavel.blocks;

/**
 * Each field is public and can be changed. No field is range-checked. EduBlockContainer's six-int
 * addBlockToList builds one of these and adds it to its list.
 */
public class EduBlockStore {

    public int x;
    public int y;
    public int z;
    public int blockID;
    public int meta;
    public int dimension;

    public EduBlockStore(int x, int y, int z, int blockID, int meta, int dimension) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.blockID = blockID;
        this.meta = meta;
        this.dimension = dimension;
    }
}
