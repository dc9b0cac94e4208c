/*
 * Deletes a device entry through the executor. execute stores the entry and callback, and run asks
 * the repository to remove the entry. It reports 0 on success, or the
 * DeviceEntryRepositoryException wrapped in ErrorCore.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.exceptions.DeviceEntryRepositoryException;

import javax.inject.Inject;

public class RemoveEntryInteractorImpl  extends AbstractInteractor<Integer, ErrorCore>
        implements RemoveEntryInteractor {

    private DeviceEntryRepository deviceEntryRepository;

    /**
     * Set by execute and read by run, so the fields hold only the latest request.
     */
    private DeviceEntry deviceEntry;
    private DomainCallback<Integer, ErrorCore> callback;

    @Inject
    public RemoveEntryInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                     DeviceEntryRepository deviceEntryRepository) {
        super(executor, mainThread);
        this.deviceEntryRepository = deviceEntryRepository;
    }

    @Override
    public void execute(DeviceEntry deviceEntry, DomainCallback<Integer, ErrorCore> callback) {
        this.deviceEntry = deviceEntry;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        try {
            deviceEntryRepository.removeEntry(deviceEntry);
            // Reached only if removeEntry did not throw, and the 0 is a fixed value rather than a
            // count.
            performSuccessCallback(callback, 0);
        } catch (DeviceEntryRepositoryException e) {
            performErrorCallback(callback, ErrorCore.of(e));
        }
    }
}
