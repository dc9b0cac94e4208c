/*
 * Declares the contract for setting an element's level under a demo-mode flag, answering with the
 * updated Element or an ErrorCore.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Element;

/**
 * Interactor for changing the level of an element
 */

public interface ElementLevelRegulateInteractor {
    void execute(int level, Element element, boolean demoMode, DomainCallback<Element, ErrorCore> callback);

    void initialize();

    void stop();
}
