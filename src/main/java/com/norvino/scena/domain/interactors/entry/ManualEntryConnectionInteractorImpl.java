/*
 * Connects to the device that a manual entry describes. After a reachability check, run tries the
 * entry's internal device and falls back to its external device if that attempt fails. On success
 * it adds the device to the network and refreshes its desktop before handing the device to the
 * caller. execute stores the entry and callback in fields and passes this object to the executor,
 * and run and the nested callbacks read those fields. Each repository call is made from inside the
 * previous call's callback, so the steps happen strictly in order.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import java.util.Date;

import javax.inject.Inject;

public class ManualEntryConnectionInteractorImpl extends AbstractInteractor<Device, ErrorCore>
        implements ManualEntryConnectionInteractor {

    private DeviceRepository deviceRepository;
    private NetworkRepository networkRepository;
    private DeviceEntryRepository deviceEntryRepository;
    private ReachabilityRepository reachabilityRepository;

    /**
     * Request state that execute writes and that run and every nested callback read, so an
     * instance carries only its most recent request.
     */
    private DeviceEntry deviceEntry;
    private DomainCallback<Device, ErrorCore> callback;

    @Inject
    public ManualEntryConnectionInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                        DeviceRepository deviceRepository, NetworkRepository networkRepository,
                                        DeviceEntryRepository deviceEntryRepository,
                                        ReachabilityRepository reachabilityRepository) {
        super(executor, mainThread);
        this.deviceRepository = deviceRepository;
        this.networkRepository = networkRepository;
        this.deviceEntryRepository = deviceEntryRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void execute(DeviceEntry deviceEntry, DomainCallback<Device, ErrorCore> callback) {
        this.deviceEntry = deviceEntry;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // Stops before any device call when the network is unreachable, and reports a
        // NetworkUnreachableException wrapped in ErrorCore.
        if (!reachabilityRepository.isReachable()) {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
            return;
        }

        // First we try with the internalDevice
        deviceRepository.checkAvailabilityOnDevice(deviceEntry.getInternalDevice(),
                new CompletionCallback<Device>() {
                    @Override
                    public void onSuccess(Device device) {
                        //Perform what should be done to update
                        if (device != null) {
                            // On the internal path the device joins the network and its desktop is
                            // refreshed, but the entry is not modified, unlike on the external
                            // path.
                            networkRepository.addDeviceToNetwork(device);
                            updateDeviceDesktop(device);
                        }
                    }

                    // Any error from the internal attempt, whatever its cause, leads to exactly
                    // one attempt on the external device.
                    @Override
                    public void onError(ErrorCore e) {
                        //Then try with the external device
                        deviceRepository.checkAvailabilityOnDevice(deviceEntry.getExternalDevice(),
                                new CompletionCallback<Device>() {
                                    @Override
                                    public void onSuccess(Device device) {
                                        networkRepository.addDeviceToNetwork(device);
                                        // The entry gets the current time only when the external
                                        // device answered.
                                        deviceEntryRepository.modifyDeviceEntry(deviceEntry, new Date());
                                        updateDeviceDesktop(device);
                                    }

                                    @Override
                                    public void onError(ErrorCore e) {
                                        // Only the external attempt's error reaches the caller,
                                        // and the internal attempt's error is dropped.
                                        performErrorCallback(callback, e);
                                    }
                                });
                    }
                });
    }

    /**
     * Final step of both success paths: the caller receives the device passed to this refresh
     * callback, not the device that was given to updateDeviceDesktop.
     */
    private void updateDeviceDesktop(Device device) {
        deviceRepository.refreshDesktopOnDevice(device, new CompletionCallback<Device>() {
            @Override
            public void onSuccess(Device device) {
                performSuccessCallback(callback, device);
            }

            @Override
            public void onError(ErrorCore e) {
                performErrorCallback(callback, e);
            }
        });
    }
}
