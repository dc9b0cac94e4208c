/*
 * Declares the contract for applying red, green and blue values to an ElementRGB and reporting the
 * result through a DomainCallback.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.ElementRGB;

public interface ElementRGBRegulateInteractor{
    void execute(int r, int g, int b, ElementRGB elementRGB, boolean demoMode, DomainCallback<ElementRGB, ErrorCore> callback);
}
