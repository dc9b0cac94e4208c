/*
 * Converts a biodynamic light setting between normalized UI values and element values, as a
 * two-entry list of temperature then brightness. Temperature maps linearly between 0..1 and
 * MIN_TEMP_VALUE..MAX_TEMP_VALUE, and brightness between 0..1 and 0..255. Both directions read the
 * first two entries of the incoming list and return null for element types outside the six
 * biodynamic kinds.
 */
package com.norvino.scena.ui.customview.converters;

import com.norvino.scena.domain.models.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BiodynamicValueConverter extends ValueConverter {

    /**
     * UI temperature 0 maps to MIN_TEMP_VALUE and 1 to MAX_TEMP_VALUE; values outside 0..1 are not
     * clamped, so they extrapolate past these ends.
     */
    public static final int MIN_TEMP_VALUE = 2700;
    public static final int MAX_TEMP_VALUE = 6500;

    @Override
    public List<Number> elementValuesFromUIValues(List<Number> uiValues, Element.ElementTypes elementType) {
        if(elementType == Element.ElementTypes.Biodinamico2C ||
           elementType == Element.ElementTypes.Biodinamico3C ||
           elementType == Element.ElementTypes.GrupoBiodinamico ||
           elementType == Element.ElementTypes.Biodinamico3CDali ||
           elementType == Element.ElementTypes.Biodinamico2CDali ||
           elementType == Element.ElementTypes.GrupoBiodinamicoDali){
            return uiValuesToValuesFromBiodynamicScena(uiValues);
        }else{
            return null;
        }
    }

    @Override
    public List<Number> uiValuesFromElementValues(List<Number> elementValues, Element.ElementTypes elementType) {
        if(elementType == Element.ElementTypes.Biodinamico2C ||
           elementType == Element.ElementTypes.Biodinamico3C ||
           elementType == Element.ElementTypes.GrupoBiodinamico ||
           elementType == Element.ElementTypes.Biodinamico3CDali ||
           elementType == Element.ElementTypes.Biodinamico2CDali ||
           elementType == Element.ElementTypes.GrupoBiodinamicoDali){
            return valuesToUIValuesFromBiodynamicScena(elementValues);
        }else{
            return null;
        }
    }

    private List<Number> uiValuesToValuesFromBiodynamicScena(List<Number> uiValues){
        Number temperature = uiValues.get(0);
        Number brightness = uiValues.get(1);

        float rangeTemp = MAX_TEMP_VALUE - MIN_TEMP_VALUE;
        // Example: UI 0.5 gives 3800 * 0.5 + 2700 = 4600; the cast truncates any fraction toward
        // zero.
        int temp = (int)((rangeTemp * temperature.floatValue()) + MIN_TEMP_VALUE);

        // Example: UI 0.5 gives 127.5, truncated to 127, so a round trip comes back slightly lower
        // (127 / 255 ≈ 0.498).
        int bright = (int)((255f) * brightness.floatValue());

        return new ArrayList<Number>(Arrays.asList(temp, bright));
    }

    private List<Number> valuesToUIValuesFromBiodynamicScena(List<Number> values){

        Number temperature = values.get(0);
        Number brightness = values.get(1);

        float rangeTemp = MAX_TEMP_VALUE - MIN_TEMP_VALUE;
        // Inverse of the mapping above: 4600 gives (4600 - 2700) / 3800 = 0.5; intValue first
        // drops any fraction of a non-integer temperature.
        float normalizedTemperature = (temperature.intValue() - MIN_TEMP_VALUE) / rangeTemp;

        float normalizedBrightness = brightness.floatValue() / 255f;

        return new ArrayList<Number>(Arrays.asList(normalizedTemperature, normalizedBrightness));
    }
}
