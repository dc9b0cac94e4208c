package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;

import java.util.List;

/**
 * Needs the network reachable, and saves the found devices before the callback.
 */
public interface NetworkDiscoveryInteractor {

    /**
     * Execute a devices discovery operation on the current network
     * and store the devices found.
     */
    void executeDeviceDiscoveryOnLocalNetwork(DomainCallback<List<Device>, ErrorCore> domainCallback);
}
