/*
 * Contract for refreshing devices, which delivers a List of Device or an ErrorCore through one
 * callback.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

import java.util.List;

public interface NetworkDeviceRefreshInteractor {

    void execute(DomainCallback<List<Device>, ErrorCore> errorCoreDomainCallback);
}
