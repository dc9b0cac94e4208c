package com.norvino.scena.model;

/**
 * Indicates which style should be applied to a {@link ElementViewHolder} in order to create
 * a distinctive background for it.
 */
public enum ElementStyle {
    TrianglesLightTop,       // Triangles oriented top-left to bottom-right. Light overlay on top,
    // semi-transparent black overlay on bottom.
    TrianglesLightBottom,    // Triangles oriented top-right to bottom-left. Light overlay in bottom,
    // semi-transparent black overlay on top.
    LinesLightBottomDarkTop, // Lines oriented left to right. Light overlay on bottom, semi-transparent
    // black overlay on top.
    LinesHalfColored,        // Lines oriented left to right. Color overlays, alternating order between consecutive
    // styles of the same type.
    LinesLightTopDarkBottom, // Lines oriented left to right. Dark overlay on bottom, transparent light
    // overlay on top.
    ScenaElement,
    /**
     * Has the same simple name as the model class in this package. Inside this enum a bare
     * Circadiano in an expression means the constant, so reach the class's static members by full
     * name.
     */
    Circadiano
}
