/*
 * Adds a temperature to an element built as a non-folder, non-switch element with an action and no
 * sub-elements, active only when status is above zero.
 */
package com.norvino.scena.domain.models;

public class ElementBiodynamic extends Element {

    private final int temperature;

    public ElementBiodynamic(int elementID, String name, int status, int level, int temperature, ElementTypes elementType, ElementFamilies elementFamilies, String elementTypeString) {
        super(elementID, name, status, level, false, status > 0, true, false, elementType, elementFamilies, null, elementTypeString);
        this.temperature = temperature;
    }

    public int getTemperature() {
        return temperature;
    }
}
