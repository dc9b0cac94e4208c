/*
 * Takes a device entry off the network by removing its internal device and then its external
 * device through the network repository. execute stores the entry and callback and passes this
 * object to the executor. run performs both removals and reports 0 on success, or the repository
 * exception as an error.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;

import javax.inject.Inject;

public class EntryDisconnectInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements EntryDisconnectInteractor {

    private NetworkRepository networkRepository;
    private DomainCallback<Integer, ErrorCore> callback;
    private DeviceEntry deviceEntry;

    @Inject
    public EntryDisconnectInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                         NetworkRepository networkRepository) {
        super(executor, mainThread);
        this.networkRepository = networkRepository;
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
            // The removals run in order. If the internal removal throws
            // NetworkRepositoryException, the external one is skipped and the error is reported
            // after the stack trace is printed.
            networkRepository.removeDeviceFromNetwork(deviceEntry.getInternalDevice());
            networkRepository.removeDeviceFromNetwork(deviceEntry.getExternalDevice());

            performSuccessCallback(callback, 0);
        } catch (NetworkRepositoryException e) {
            e.printStackTrace();
            performErrorCallback(callback, ErrorCore.of(e));
        }
    }
}
