/*
 * Removes a device from the network through the repository. execute stores the device and callback
 * in fields and hands this interactor to the executor, which calls run later. run calls the
 * repository, then reports 0 on success or the wrapped exception on failure through the base class
 * callbacks.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;

import javax.inject.Inject;

public class NetworkRemoveDeviceInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements NetworkRemoveDeviceInteractor {

    /**
     * Shared between execute and run; a second execute before run finishes overwrites them, so run
     * acts on whichever device and callback were stored last.
     */
    private Device device;
    private DomainCallback<Integer, ErrorCore> callback;
    private NetworkRepository networkRepository;

    @Inject
    public NetworkRemoveDeviceInteractorImpl(InteractorExecutor executor, MainThread mainThread, NetworkRepository networkRepository) {
        super(executor, mainThread);

        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(Device device, DomainCallback<Integer, ErrorCore> callback) {
        this.device = device;
        this.callback = callback;
        // The fields must be assigned before this call, since run reads them.
        this.executor.run(this);
    }

    @Override
    public void run() {
        try {

            networkRepository.removeDeviceFromNetwork(device);
            // Reached only if the repository call returns without throwing; 0 is the fixed success
            // value.
            performSuccessCallback(callback,
                    0);

        } catch (NetworkRepositoryException e) {

            e.printStackTrace();

            // Only NetworkRepositoryException is caught here; it is wrapped with ErrorCore.of for
            // the error callback, while any other exception leaves run unreported.
            performErrorCallback(callback,
                    ErrorCore.of(e));
        }
    }
}
