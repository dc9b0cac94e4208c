/*
 * Bundles an ElementRGB with red, green and blue int values. There are no setters, so the values
 * stay exactly as passed to the constructor, with no range applied.
 */
package com.norvino.scena.domain.models;

public class PackedElementRGB {

    private int r;
    private int g;
    private int b;
    private ElementRGB element;

    public PackedElementRGB(int r, int g, int b, ElementRGB element) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.element = element;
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

    public ElementRGB getElement() {
        return element;
    }
}
