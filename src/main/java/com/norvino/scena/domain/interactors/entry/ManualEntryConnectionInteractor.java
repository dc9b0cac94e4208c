/*
 * Takes a device entry and reports the resulting Device, or an error, through a callback.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;

public interface ManualEntryConnectionInteractor {

    void execute(DeviceEntry entry, DomainCallback<Device, ErrorCore> callback);

}
