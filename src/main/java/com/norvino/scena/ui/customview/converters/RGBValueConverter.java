/*
 * Converts an RGB element's colour between UI HSV values and element red, green and blue channels,
 * for the four RGB element types only; other types get null. Each direction packs the three values
 * into one opaque Android colour int and unpacks it again with the Color helpers.
 */
package com.norvino.scena.ui.customview.converters;

import android.graphics.Color;

import com.norvino.scena.domain.models.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RGBValueConverter extends ValueConverter {

    @Override
    public List<Number> elementValuesFromUIValues(List<Number> uiValues, Element.ElementTypes elementType) {
        if(elementType == Element.ElementTypes.RGB ||
           elementType == Element.ElementTypes.GrupoRGB ||
           elementType == Element.ElementTypes.RGBDali ||
           elementType == Element.ElementTypes.GrupoRGBDali){
            return uiValuesToElementValuesFromRGBScena(uiValues);
        }else{
            return null;
        }
    }

    @Override
    public List<Number> uiValuesFromElementValues(List<Number> elementValues, Element.ElementTypes elementType) {
        if(elementType == Element.ElementTypes.RGB ||
           elementType == Element.ElementTypes.GrupoRGB ||
           elementType == Element.ElementTypes.RGBDali ||
           elementType == Element.ElementTypes.GrupoRGBDali){
            return elementValuesToUIValuesFromRGBScena(elementValues);
        }else{
            return null;
        }
    }

    private List<Number> uiValuesToElementValuesFromRGBScena(List<Number> uiValues){
        // The UI list must hold Float objects (hue in degrees, saturation and value 0..1), or
        // these casts throw ClassCastException; example: 0, 1, 1 gives pure red, channels 255, 0,
        // 0.
        int color = Color.HSVToColor(new float[]{(Float) uiValues.get(0), (Float) uiValues.get(1), (Float) uiValues.get(2)});
        float red = Color.red(color);
        float green = Color.green(color);
        float blue = Color.blue(color);

        // Channels come back as Floats from 0 to 255, with no alpha entry.
        return new ArrayList<Number>(Arrays.asList(red, green, blue));
    }

    private List<Number> elementValuesToUIValuesFromRGBScena(List<Number> elementValues){
        // Each element value may be any Number, such as the Float channels the other direction
        // gives. Alpha is fixed at 255, so the HSV result depends only on the channels.
        int hexColor = Color.argb(255, elementValues.get(0).intValue(), elementValues.get(1).intValue(), elementValues.get(2).intValue());

        float[] hsv = new float[]{0f,0f,0f};
        Color.colorToHSV(hexColor, hsv);

        float h = hsv[0];
        float s = hsv[1];
        float b = hsv[2];

        // Hue is in degrees from 0 to 360 and saturation and brightness from 0 to 1, the same
        // layout the other direction reads.
        return new ArrayList<Number>(Arrays.asList(h, s, b));
    }
}
