/*
 * Shared tint colors kept as hex strings. Two constants hold the same string, but changing one
 * does not change the other.
 */
package com.norvino.scena.model;

/**
 * Constants that are used in the source.
 */
public class Style {
    public static final String DEFAULT_TINT_COLOR = "#92A0B5";
    public static final String ORANGE_TINT_COLOR = "#FF7700";
    public static final String GRAY_TINT_COLOR = "#929292";
    public static final String SECUENCE_ELEMENT_TINT_COLOR = "#929292";
    public static final String HALF_ELEMENT_TINT_COLOR = "#ff5000";
    public static final String LIGHT_ORANGE_TINT_COLOR = "#D6AC72";
}
