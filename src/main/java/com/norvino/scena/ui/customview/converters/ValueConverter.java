/*
 * Declares the two-way contract for turning normalized UI values into element values and back,
 * chosen by element type.
 */
package com.norvino.scena.ui.customview.converters;

import com.norvino.scena.domain.models.Element;

import java.util.List;

public abstract class ValueConverter {

    public abstract List<Number> elementValuesFromUIValues(List<Number> uiValues, Element.ElementTypes elementType);
    public abstract List<Number> uiValuesFromElementValues(List<Number> elementValues, Element.ElementTypes elementType);

}
