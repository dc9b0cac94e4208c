/*
 * Fetches one element by integer identifier and reports the element or an error through a
 * callback.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Element;

public interface GetNetworkElementInteractor {

    void execute(int identifier, DomainCallback<Element, ErrorCore> callback);

}
