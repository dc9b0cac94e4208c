/*
 * Declares the operation that removes a Device from the network and reports an Integer result or
 * an ErrorCore error through a callback.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

public interface NetworkRemoveDeviceInteractor {

    void execute(Device device, DomainCallback<Integer, ErrorCore> callback);
}
