/*
 * A number block, one for each digit 0 to 9; the game's block list creates them.
 */
package veltavel.blocks.numbers;

public class EduBlockNumber extends EduBlockNumberAbstract {

    public EduBlockNumber(int id) {
        super(id);
    }
}
