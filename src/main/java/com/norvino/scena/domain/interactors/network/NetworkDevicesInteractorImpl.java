/*
 * Reads the connected devices from the network repository and reports them as a success. execute
 * stores the callback and hands this instance to the executor. run passes the result of
 * connectedDevices straight to the success helper. No reachability check is made here, and run
 * never calls the error helper.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.NetworkRepository;

import java.util.List;

import javax.inject.Inject;

public class NetworkDevicesInteractorImpl extends AbstractInteractor<List<Device>, ErrorCore> implements NetworkDevicesInteractor {

    private NetworkRepository networkRepository;
    private DomainCallback<List<Device>, ErrorCore> callback;

    @Inject
    public NetworkDevicesInteractorImpl(InteractorExecutor executor, MainThread thread, NetworkRepository networkRepository) {
        super(executor, thread);

        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(DomainCallback<List<Device>, ErrorCore> errorCoreDomainCallback) {
        this.callback = errorCoreDomainCallback;

        executor.run(this);
    }

    @Override
    public void run() {
        performSuccessCallback(callback, networkRepository.connectedDevices());
    }
}
