/*
 * Declares the use case that edits a device entry's name and its internal and external addresses,
 * and reports an Integer result or an ErrorCore.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.DeviceEntry;

public interface ModifyEntryInteractor {
    void execute(DeviceEntry deviceEntry, String name, String internalIp, int internalPort, String externalIp, int externalPort, DomainCallback<Integer, ErrorCore> callback);
}
