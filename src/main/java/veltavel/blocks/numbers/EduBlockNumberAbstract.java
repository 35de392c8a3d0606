/*
 * Base class for number blocks; subclasses pass only an id, and the constructor applies one fixed
 * set of properties to each.
 */
package veltavel.blocks.numbers;

import unnamed.aif;
import unnamed.apa;
import unnamed.ve;

/**
 * Abstract number block which defines common properties.
 *
 */
public abstract class EduBlockNumberAbstract extends apa {

    public EduBlockNumberAbstract(int id) {
        super(id, aif.f);
        a(apa.k);
        c(0.1F);
        a(ve.tabEduNumbers);
    }
}
