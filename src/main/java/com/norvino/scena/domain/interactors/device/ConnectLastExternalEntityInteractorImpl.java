/*
 * Reconnects the most recently connected external device entry. execute() stores the callback and
 * hands the interactor to the executor, and run() relies on that field being set first. run()
 * reads the last entry, asks the device repository whether its external device is available, and
 * on a non-null device adds it to the network and stamps the entry with the current time. The
 * caller gets the entry itself on success, ErrorCore.EMPTY when no entry exists, a wrapped
 * RuntimeException for a null device, and otherwise the repository's own error.
 */
package com.norvino.scena.domain.interactors.device;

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

import java.util.Date;

import javax.inject.Inject;

public class ConnectLastExternalEntityInteractorImpl
        extends AbstractInteractor<DeviceEntry, ErrorCore> implements ConnectLastExternalEntityInteractor {

    private DeviceEntryRepository deviceEntryRepository;
    private DeviceRepository deviceRepository;
    private NetworkRepository networkRepository;
    /**
     * Replaced on each execute() call; read by run() and by the anonymous completion callback.
     */
    private DomainCallback<DeviceEntry, ErrorCore> callback;

    @Inject
    public ConnectLastExternalEntityInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                                   DeviceEntryRepository deviceEntryRepository, DeviceRepository deviceRepository,
                                                   NetworkRepository networkRepository) {
        super(executor, mainThread);

        this.deviceEntryRepository = deviceEntryRepository;
        this.deviceRepository = deviceRepository;
        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(DomainCallback<DeviceEntry, ErrorCore> callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        final DeviceEntry lastEntry = deviceEntryRepository.lastConnectedExternalEntry();
        // A missing entry is reported with ErrorCore.EMPTY instead of an exception, and the
        // availability check is skipped.
        if (lastEntry == null) {
            performErrorCallback(callback, ErrorCore.EMPTY);
        } else {
            deviceRepository.checkAvailabilityOnDevice(lastEntry.getExternalDevice(), new CompletionCallback<Device>() {
                @Override
                public void onSuccess(Device value) {
                    if (value == null) {
                        performErrorCallback(callback, ErrorCore.of(new RuntimeException("Error: connected device is null")));
                    } else {
                        // Both side effects are issued before the success callback, and the
                        // success value is the stored entry, not the device the repository
                        // returned.
                        networkRepository.addDeviceToNetwork(value);
                        deviceEntryRepository.modifyDeviceEntry(lastEntry, new Date());
                        performSuccessCallback(callback, lastEntry);
                    }
                }

                @Override
                public void onError(ErrorCore error) {
                    performErrorCallback(callback, error);
                }
            });
        }
    }
}
