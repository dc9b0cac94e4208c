/*
 * Converts a single value between a normalized UI value and an element value for any element type:
 * sequence types use seven steps 0..6, CLC uses 0..1000 and every other type 0..255. Only the
 * first entry of the incoming list is read, and the result is a one-entry list holding a Float.
 */
package com.norvino.scena.ui.customview.converters;

import com.norvino.scena.domain.models.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleValueConverter extends ValueConverter {

    @Override
    public List<Number> elementValuesFromUIValues(List<Number> uiValues, Element.ElementTypes elementType) {
        Number brightness = uiValues.get(0);
        float value;
        if(elementType == Element.ElementTypes.SecuenciaCiclico ||
           elementType == Element.ElementTypes.SecuenciaUnico ||
           elementType == Element.ElementTypes.SecuenciaZigZag){
            // The int step widens to float here, so even whole steps go out as a Float.
            value = valueForSecuencia(brightness);
        }else if(elementType == Element.ElementTypes.CLC){
            value = valueForCLCElement(brightness);
        }else{
            value = valueForNormalElement(brightness);
        }
        return new ArrayList<Number>(Arrays.asList(value));
    }

    @Override
    public List<Number> uiValuesFromElementValues(List<Number> elementValues, Element.ElementTypes elementType) {
        Number brightness = elementValues.get(0);
        float value;
        if(elementType == Element.ElementTypes.SecuenciaCiclico ||
           elementType == Element.ElementTypes.SecuenciaUnico ||
           elementType == Element.ElementTypes.SecuenciaZigZag){
            value = uiValueForSecuencia(brightness);
        }else if(elementType == Element.ElementTypes.CLC){
            value = uiValueForCLCElement(brightness);
        }else{
            value = uiValueForNormalElement(brightness);
        }
        return new ArrayList<Number>(Arrays.asList(value));
    }

    private float uiValueForNormalElement(Number elementValue){
        return elementValue.floatValue()/255f;
    }

    private float uiValueForCLCElement(Number elementValue){
        return elementValue.floatValue()/1000f;
    }

    private int valueForCLCElement(Number uiValue){
        // Example: UI 0.5 gives 500; the cast truncates and nothing clamps values outside 0..1.
        return (int)(uiValue.floatValue() * 1000f);
    }

    private int valueForNormalElement(Number uiValue){
        return (int)(uiValue.floatValue() * 255f);
    }

    private int valueForSecuencia(Number uiValue){
        // .14285715f is about 1/7, so the UI range splits into seven steps; example: 0.5 /
        // 0.14285715 ≈ 3.5, truncated to step 3.
        int value = (int)(uiValue.floatValue() / .14285715f);

        // Clamping keeps the step within 0..6 for negative or oversized UI values.
        if(value <= 0){
            value = 0;
        }else if(value >= 6){
            value = 6;
        }

        return value;
    }

    private float uiValueForSecuencia(Number elementValue){
        int value = elementValue.intValue();
        if(value <= 0){
            value = 0;
        }else if(value >= 6){
            value = 6;
        }

        // Example: step 3 gives about 0.4286, and the top step 6 gives about 0.857, so this
        // direction never yields 1.
        return value * .14285715f;
    }
}
