/*
 * Keeps the hue, saturation and lightness of one RGB element as three adjustable levels for a
 * custom view, converting to and from the element's own values through RGBValueConverter. The
 * constructor fills the three fields from the converted levels, updateWithRatio changes one of
 * them depending on where the touch falls horizontally, and getLevels converts them back into
 * element values. Names, values and display strings all use index 0 for lightness, 1 for hue and 2
 * for saturation. setTintColor overwrites all three from an Android color int.
 */
package com.norvino.scena.ui.customview.handlers;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.norvino.scena.R;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.model.CombinedColor;
import com.norvino.scena.ui.customview.converters.RGBValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TripleLevelRGBElementHandler extends LevelHandler {

    // Value converter
    private RGBValueConverter valueConverter = new RGBValueConverter();

    @ColorInt
    private int tintColor;

    public TripleLevelRGBElementHandler(List<Number> levels, Element.ElementTypes elementType) {
        super(levels, elementType);

        // When the converter returns null the three fields keep whatever LevelHandler gave them;
        // otherwise entries 0, 1 and 2 are read as hue, saturation and lightness in that order.
        List<Number> uiNumbers = valueConverter.uiValuesFromElementValues(levels, elementType);

        if (uiNumbers != null) {
            hue = (float) uiNumbers.get(0);
            saturation = (float) uiNumbers.get(1);
            lightness = (float) uiNumbers.get(2);
        }
    }

    @Override
    public List<Number> getLevels() {
        // The order hue, saturation, lightness matches what the constructor reads from the
        // converter, so converting back and forth keeps each value in its place.
        ArrayList<Number> elementLevels = new ArrayList<>(Arrays.asList(hue, saturation, lightness));
        return valueConverter.elementValuesFromUIValues(elementLevels, getElementType());
    }

    @Override
    public String levelNameAtIndex(int index, @NonNull Context context) {
        // The names are rebuilt on each call; an index outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        String[] levelNames = new String[]{
                context.getString(R.string.ls_element_detail_title_intensity),
                context.getString(R.string.ls_element_detail_title_hue),
                context.getString(R.string.ls_element_detail_title_saturation)
        };

        return levelNames[index];
    }

    /**
     * Any index other than 0, 1 or 2 yields null.
     */
    public Number levelValueAtIndex(int index) {
        if (index == 0) {
            return lightness;
        } else if (index == 1) {
            return hue;
        } else if (index == 2) {
            return saturation;
        }

        return null;
    }

    @Override
    public String levelStringValueAtIndex(int index, @NonNull Context context) {
        // Every index other than 0 and 1 falls through to saturation; values are truncated, not
        // rounded, so lightness 0.456 shows as "45 %" and hue 359.9 as "359 °".
        return index == 0 ?
                ((int) (lightness * 100)) + " %" :
                index == 1 ?
                        ((int) hue) + " \u00B0" :
                        ((int) (saturation * 100)) + " %";
    }

    @Override
    public int numberOfLevels() {
        return 3;
    }


    @Override
    public float scaleValueForCurrentLevels() {
        // The scale is fixed at 1.0 whatever the current levels are.
        return 1.0f;
    }

    @Override
    public List<CombinedColor> updateWithRatio(float ratioChange, float ratioY, float ratioX, List<CombinedColor> previousColors) {

        // Only the first color is used; an empty list throws IndexOutOfBoundsException. The
        // starting values come from this color rather than from the handler's fields.
        CombinedColor c = previousColors.get(0);

        float elementHue = c.getHue();
        float elementSaturation = c.getSaturation();
        float elementBrightness = c.getBrightness();

        // Intensity
        if (ratioX < 0.33) {
            // The left third of the width (ratioX below 0.33) changes brightness, clamped to 0..1,
            // so 0.9 + 0.2 gives 1.
            elementBrightness += ratioChange;

            elementBrightness = elementBrightness > 1 ? 1 : elementBrightness;
            elementBrightness = elementBrightness < 0 ? 0 : elementBrightness;

            lightness = elementBrightness;

            // Hue
        } else if (ratioX < 0.66) {
            // A ratio change of 1 is a full turn of the hue circle.
            elementHue += ratioChange * 360;

            // The hue wraps only once, so ratioChange has to stay within -1..1. For example,
            // 350 + 0.05 * 360 = 368 becomes 8.
            elementHue = elementHue > 360 ? elementHue - 360 : elementHue;
            elementHue = elementHue < 0 ? elementHue + 360 : elementHue;

            this.hue = elementHue;

            // Sat
        } else {
            elementSaturation += ratioChange;

            elementSaturation = elementSaturation > 1 ? 1 : elementSaturation;
            elementSaturation = elementSaturation < 0 ? 0 : elementSaturation;

            this.saturation = elementSaturation;
        }

        // The two channels that were not touched keep the values read from previousColors, and
        // their fields are left unchanged.
        CombinedColor updatedColor = new CombinedColor(elementHue, elementSaturation, elementBrightness);
        // for the sake of generics, we have to return multiple colors... only this is just one
        List<CombinedColor> colors = new ArrayList<>();
        colors.add(updatedColor);
        return colors;
    }

    @ColorInt
    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(@ColorInt int tintColor) {
        this.tintColor = tintColor;

        // The starting contents of the array are overwritten by colorToHSV, which yields hue in
        // 0..360 and saturation and value in 0..1; for example, opaque pure red gives 0, 1, 1.
        float[] hsv = {hue, saturation, lightness};

        Color.colorToHSV(tintColor, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
    }
}
