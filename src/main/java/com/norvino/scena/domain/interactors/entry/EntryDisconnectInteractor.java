/*
 * Removes a device entry's devices from the network and reports completion through a callback.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.DeviceEntry;

public interface EntryDisconnectInteractor {

    void execute(DeviceEntry deviceEntry, DomainCallback<Integer, ErrorCore> callback);

}
