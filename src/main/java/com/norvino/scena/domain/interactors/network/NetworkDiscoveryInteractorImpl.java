/*
 * Finds devices on the local network, saves each one and reports the list. run first checks
 * reachability. It then asks the network information repository for the current network address
 * and passes that string to the network repository's discovery. When discovery succeeds, every
 * device found is saved through the device entry repository before the same list is reported. An
 * error from the address lookup or from discovery goes to the callback as it is.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import java.util.List;

import javax.inject.Inject;

public class NetworkDiscoveryInteractorImpl extends AbstractInteractor<List<Device>, ErrorCore> implements NetworkDiscoveryInteractor {

    private NetworkInformationRepository networkInformationRepository;
    private NetworkRepository networkRepository;
    private DeviceEntryRepository deviceEntryRepository;
    /**
     * Stored by executeDeviceDiscoveryOnLocalNetwork and read both in run and inside the two
     * nested callbacks, so it must still hold the caller's callback whenever those callbacks fire.
     */
    private DomainCallback<List<Device>, ErrorCore> callback;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public NetworkDiscoveryInteractorImpl(InteractorExecutor executor, MainThread thread,
                                          NetworkInformationRepository networkInformationRepository,
                                          NetworkRepository networkRepository,
                                          DeviceEntryRepository deviceEntryRepository,
                                          ReachabilityRepository reachabilityRepository) {
        super(executor, thread);

        this.networkInformationRepository = networkInformationRepository;
        this.networkRepository = networkRepository;
        this.deviceEntryRepository = deviceEntryRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void executeDeviceDiscoveryOnLocalNetwork(DomainCallback<List<Device>, ErrorCore> callback) {
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        // When the network is unreachable, run reports a NetworkUnreachableException and neither
        // repository lookup starts.
        if (!reachabilityRepository.isReachable()) {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
            return;
        }

        networkInformationRepository.currentNetworkAddress(new CompletionCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The address from the first lookup is the input to discovery, so discovery cannot
                // begin until that lookup succeeds.
                networkRepository.discoverDevicesOnIP(data, new CompletionCallback<List<Device>>() {
                    @Override
                    public void onSuccess(List<Device> data) {
                        // An empty result skips the saving loop but still goes to the success
                        // callback, so callers get an empty list rather than an error.
                        if (!data.isEmpty()) {
                            // Store the discovered devices
                            for (Device device : data) {
                                // Every device is saved, each with true as the second argument,
                                // before the success callback is called with the same list.
                                deviceEntryRepository.saveDevice(device, true);
                            }
                        }
                        performSuccessCallback(callback, data);
                    }

                    @Override
                    public void onError(ErrorCore error) {
                        performErrorCallback(callback, error);
                    }
                });
            }

            @Override
            public void onError(ErrorCore error) {
                performErrorCallback(callback, error);
            }
        });
    }
}
