/*
 * Empties the network repository of devices and then puts it into demo mode, reporting 0 when both
 * calls return. execute stores the callback and hands this instance to the executor instead of
 * calling run directly. run makes the two repository calls in a fixed order, removal before demo
 * configuration, and calls the success helper without checking either call's outcome.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import javax.inject.Inject;

public class NetworkConfigureDemoModeInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements NetworkConfigureDemoModeInteractor {

    /**
     * Set by execute and read later in run, so execute must assign it before the executor is given
     * this instance.
     */
    private DomainCallback<Integer, ErrorCore> callback;
    private NetworkRepository networkRepository;

    @Inject
    public NetworkConfigureDemoModeInteractorImpl(InteractorExecutor executor, MainThread thread, NetworkRepository networkRepository) {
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
        networkRepository.configureNetworkDemoMode();

        // The value is always 0, so a caller learns only that both repository calls returned.
        performSuccessCallback(callback, 0);
    }
}
