/*
 * Contract for a call whose result is either an Integer or an ErrorCore, delivered through one
 * callback.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

public interface NetworkRemoveAllDevicesInteractor {

    void execute(DomainCallback<Integer, ErrorCore> callback);
}
