/*
 * Looks up the device at a given IP address and port through the network repository and relays the
 * outcome. execute() stores the ip, port and callback in fields before handing the interactor to
 * the executor, and run() reads them, so each execute() replaces all three together. The
 * repository's success value and its error are forwarded unchanged through the base class callback
 * helpers.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.NetworkRepository;

import javax.inject.Inject;

public class NetworkDeviceInteractorImpl
        extends AbstractInteractor<Device, ErrorCore> implements NetworkDeviceInteractor {

    private NetworkRepository networkRepository;
    private DomainCallback<Device, ErrorCore> callback;
    private String ip;
    private int port;

    @Inject
    public NetworkDeviceInteractorImpl(InteractorExecutor executor, MainThread mainThread, NetworkRepository networkRepository) {
        super(executor, mainThread);

        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(String ip, int port, DomainCallback<Device, ErrorCore> callback) {
        this.ip = ip;
        this.port = port;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        networkRepository.currentDeviceWithIP(ip, port, new CompletionCallback<Device>() {
            @Override
            public void onSuccess(Device value) {
                // There is no null check, so a null device reaches the caller as a success.
                performSuccessCallback(callback, value);
            }

            @Override
            public void onError(ErrorCore error) {
                performErrorCallback(callback, error);
            }
        });
    }
}
