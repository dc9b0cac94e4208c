/*
 * Contract for one call that reports either an Integer or an ErrorCore through a single callback.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

public interface NetworkConfigureDemoModeInteractor {

    void execute(DomainCallback<Integer, ErrorCore> callback);
}
