/*
 * Bundles an ElementBiodynamic with a temperature and a level of its own, separate from the
 * element's values. There are no setters, so all three keep their constructor values.
 */
package com.norvino.scena.domain.models;

public class PackedElementBiodynamic {

    private int temperature;
    private int level;
    private ElementBiodynamic elementBiodynamic;

    public PackedElementBiodynamic(int temperature, int level, ElementBiodynamic elementBiodynamic) {
        this.temperature = temperature;
        this.level = level;
        this.elementBiodynamic = elementBiodynamic;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getLevel() {
        return level;
    }

    public ElementBiodynamic getElementBiodynamic() {
        return elementBiodynamic;
    }
}
