/*
 * Pairs an element with a level held next to it; both are final, and this level is stored apart
 * from the element's own getLevel.
 */
package com.norvino.scena.domain.models;

public class PackedElement {

    private final int level;
    private final Element element;

    public PackedElement(int level, Element element) {
        this.level = level;
        this.element = element;
    }

    public int getLevel() {
        return level;
    }

    public Element getElement() {
        return element;
    }
}
