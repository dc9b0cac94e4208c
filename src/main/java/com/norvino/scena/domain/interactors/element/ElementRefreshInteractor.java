/*
 * Declares one execute call that takes an Element and a demo-mode flag and answers with an Element
 * or ErrorCore through a DomainCallback.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Element;

public interface ElementRefreshInteractor {
    void execute(Element element, boolean demoMode, DomainCallback<Element, ErrorCore> callback);
}
