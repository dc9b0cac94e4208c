/*
 * Declares an execute call taking an Element, a demo-mode flag and a DomainCallback for the
 * Element or ErrorCore result.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Element;

public interface ElementSwitchInteractor {
    void execute(Element element, boolean demoMode, DomainCallback<Element, ErrorCore> callback);
}
