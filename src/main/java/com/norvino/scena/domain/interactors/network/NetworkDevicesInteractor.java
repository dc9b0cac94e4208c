/*
 * Contract for fetching the currently connected devices as a List of Device, with ErrorCore as the
 * callback's error type.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

import java.util.List;

public interface NetworkDevicesInteractor {

    void execute(DomainCallback<List<Device>, ErrorCore> errorCoreDomainCallback);
}
