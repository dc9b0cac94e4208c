/*
 * Groups what an element looks like: an ElementStyle, a LevelHandler and an optional Circadiano
 * window. Style and window can be replaced later, while the level handler is fixed once the object
 * is built.
 */
package com.norvino.scena.model;

import com.norvino.scena.ui.customview.handlers.LevelHandler;

public class ElementAppearance {

    private ElementStyle style;

    private LevelHandler levelHandler;

    private Circadiano circadiano;

    /**
     * Leaves circadiano null, so getCircadiano returns null until setCircadiano is called.
     */
    public ElementAppearance(ElementStyle style, LevelHandler levelHandler){
        this.style = style;
        this.levelHandler = levelHandler;
    }

    public ElementAppearance(ElementStyle style, LevelHandler levelHandler, Circadiano circadiano){
        this.style = style;
        this.levelHandler = levelHandler;
        this.circadiano = circadiano;
    }

    public ElementStyle getStyle() {
        return style;
    }

    public void setStyle(ElementStyle style) {
        this.style = style;
    }

    public LevelHandler getLevelHandler() {
        return levelHandler;
    }

    public Circadiano getCircadiano() {
        return circadiano;
    }

    public void setCircadiano(Circadiano circadiano) {
        this.circadiano = circadiano;
    }
}
