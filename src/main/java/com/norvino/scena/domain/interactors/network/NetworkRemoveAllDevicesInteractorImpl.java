/*
 * Calls the repository's removeAllDevicesFromNetwork and reports 0 as success. execute stores the
 * callback and hands this instance to the executor. run makes the single repository call and then
 * calls the success helper without checking any result.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

public class NetworkRemoveAllDevicesInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements NetworkRemoveAllDevicesInteractor {

    /**
     * Set by execute before scheduling, and read in run when the result is reported.
     */
    private DomainCallback<Integer, ErrorCore> callback;
    private NetworkRepository networkRepository;

    public NetworkRemoveAllDevicesInteractorImpl(InteractorExecutor executor, MainThread thread, NetworkRepository networkRepository) {
        super(executor, thread);

        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(DomainCallback<Integer, ErrorCore> callback) {
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        networkRepository.removeAllDevicesFromNetwork();
        performSuccessCallback(callback, 0);
    }
}
