/*
 * Empties the device entry repository. execute saves the callback and hands this object to the
 * executor, and run calls clearAllEntries and then reports success.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import javax.inject.Inject;

public class ClearDeviceEntryDatabaseInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements ClearDeviceEntryDatabaseInteractor {

    private DeviceEntryRepository deviceEntryRepository;
    private DomainCallback<Integer, ErrorCore> callback;

    @Inject
    public ClearDeviceEntryDatabaseInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                                  DeviceEntryRepository deviceEntryRepository) {
        super(executor, mainThread);
        this.deviceEntryRepository = deviceEntryRepository;
    }

    @Override
    public void execute(DomainCallback<Integer, ErrorCore> callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // Nothing here catches an exception from this call, so if it throws, run exits before any
        // callback is made. The success value 0 is fixed and is not a count of removed entries.
        deviceEntryRepository.clearAllEntries();
        performSuccessCallback(callback, 0);
    }
}
