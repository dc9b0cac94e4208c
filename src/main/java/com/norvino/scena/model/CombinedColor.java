package com.norvino.scena.model;

import android.graphics.Color;

/**
 * An HSV colour: hue in 0..360, saturation and brightness in 0..1.
 */
public class CombinedColor {

    private final float hue;
    private final float saturation;
    private final float brightness;

    public CombinedColor(float hue, float saturation, float brightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
    }

    public float getHue() {
        return hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    /** The opaque ARGB colour for this HSV value. */
    public int toUiColor() {
        return Color.HSVToColor(new float[]{hue, saturation, brightness});
    }
}
