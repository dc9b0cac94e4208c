/*
 * Contract for an asynchronous lookup that delivers a single DeviceEntry or an ErrorCore to the
 * callback.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.DeviceEntry;

public interface ConnectLastExternalEntityInteractor {

  void execute(DomainCallback<DeviceEntry, ErrorCore> callback);
}
