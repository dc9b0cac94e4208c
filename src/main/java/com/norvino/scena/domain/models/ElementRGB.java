package com.norvino.scena.domain.models;

public class ElementRGB extends Element {

    private final short r;
    private final short g;
    private final short b;

    public ElementRGB(int elementID, String name, int status, int level, short r, short g, short b, ElementTypes elementType, ElementFamilies elementFamilies, String elementTypeString) {
        // Same fixed flags as ElementBiodynamic. The channels are kept as given, without any range
        // check.
        super(elementID, name, status, level, false, status > 0, true, false, elementType, elementFamilies, null, elementTypeString);

        this.r = r;
        this.g = g;
        this.b = b;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }
}
