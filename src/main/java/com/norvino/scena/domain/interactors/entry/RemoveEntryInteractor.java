/*
 * Declares the use case that deletes a device entry, and reports an Integer result or an
 * ErrorCore.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.DeviceEntry;

public interface RemoveEntryInteractor {
    void execute(DeviceEntry deviceEntry, DomainCallback<Integer, ErrorCore> callback);
}
