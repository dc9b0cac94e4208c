/*
 * Contract for refreshing one Device, reporting the refreshed device or an ErrorCore through a
 * callback.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

public interface DeviceRefreshInteractor {
    void executeDeviceRefresh(Device device, DomainCallback<Device, ErrorCore> callback);
}
