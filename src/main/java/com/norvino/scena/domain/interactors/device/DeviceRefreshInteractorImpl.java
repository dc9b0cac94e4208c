/*
 * Refreshes a device's desktop through the device repository after checking network reachability.
 * executeDeviceRefresh() stores the device and callback in fields and hands the interactor to the
 * executor, and run() reads those fields, so they must be set first. When the network is
 * unreachable, run() reports a NetworkUnreachableException wrapped in ErrorCore and never calls
 * the repository. Otherwise the repository's result or error is passed straight to the caller.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import javax.inject.Inject;

public class DeviceRefreshInteractorImpl extends AbstractInteractor<Device, ErrorCore> implements DeviceRefreshInteractor {

    private DeviceRepository deviceRepository;
    /**
     * Set per call by executeDeviceRefresh(), not injected.
     */
    private Device device;
    private ReachabilityRepository reachabilityRepository;
    private DomainCallback<Device, ErrorCore> callback;

    @Inject
    public DeviceRefreshInteractorImpl(
            InteractorExecutor executor,
            MainThread mainThread,
            DeviceRepository deviceRepository,
            ReachabilityRepository reachabilityRepository) {
        super(executor, mainThread);
        this.deviceRepository = deviceRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void executeDeviceRefresh(Device device, DomainCallback<Device, ErrorCore> callback) {
        this.device = device;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        if (!reachabilityRepository.isReachable()) {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
            // The return keeps the refresh request from being sent while offline.
            return;
        }

        deviceRepository.refreshDesktopOnDevice(device, new CompletionCallback<Device>() {
            @Override
            public void onSuccess(Device value) {
                // Forwards the device the repository returns, not the device field passed in.
                performSuccessCallback(callback, value);
            }

            @Override
            public void onError(ErrorCore error) {
                performErrorCallback(callback, error);
            }
        });

    }
}
