package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

/**
 * Interactor for obtaining network devices
 */
public interface NetworkDeviceInteractor {
    /**
     * Execute the interactor to get the device at the given ip and port and call a callback when the operation is finished
     *
     * @param callback callback for the result of the operation
     */
    void execute(String ip, int port, DomainCallback<Device, ErrorCore> callback);
}
