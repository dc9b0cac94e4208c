/*
 * Adds red, green and blue components, a temperature and a biolevel to an element built like the
 * other subclasses: action set, no sub-elements, active when status is above zero. The added
 * fields are final and are set only in the constructor.
 */
package com.norvino.scena.domain.models;

public class ElementMix extends Element {

    private final short r;
    private final short g;
    private final short b;
    private final int temperature;
    private final short biolevel;

    public ElementMix(int elementID, String name, int status, int level, short r, short g, short b, int temperature, short biolevel, ElementTypes elementType, ElementFamilies elementFamilies, String elementTypeString) {
        super(elementID, name, status, level, false, status > 0, true, false, elementType, elementFamilies, null, elementTypeString);

        this.r = r;
        this.g = g;
        this.b = b;
        this.temperature = temperature;
        this.biolevel = biolevel;
    }
}
