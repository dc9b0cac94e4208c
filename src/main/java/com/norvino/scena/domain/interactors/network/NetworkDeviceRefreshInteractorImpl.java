/*
 * Refreshes the connected-device list through the network repository, but only once the
 * reachability repository reports the network as reachable. execute stores the callback and hands
 * this instance to the executor, and run does the check and the refresh. Success and failure both
 * go back through the base class's callback helpers. A reachability failure and a repository
 * failure each end the run with an ErrorCore rather than a list.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import java.util.List;

import javax.inject.Inject;

public class NetworkDeviceRefreshInteractorImpl extends AbstractInteractor<List<Device>, ErrorCore> implements NetworkDeviceRefreshInteractor {

    private NetworkRepository networkRepository;

    private DomainCallback<List<Device>, ErrorCore> callback;

    private ReachabilityRepository reachabilityRepository;

    @Inject
    public NetworkDeviceRefreshInteractorImpl(InteractorExecutor executor, MainThread thread, NetworkRepository networkRepository, ReachabilityRepository reachabilityRepository) {
        super(executor, thread);

        this.networkRepository = networkRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void execute(DomainCallback<List<Device>, ErrorCore> errorCoreDomainCallback) {
        callback = errorCoreDomainCallback;

        executor.run(this);
    }

    @Override
    public void run() {
        // An unreachable network ends the run early with a NetworkUnreachableException wrapped in
        // an ErrorCore, so the refresh is never attempted.
        if (!reachabilityRepository.isReachable()) {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
            return;
        }

        try {
            List<Device> list = networkRepository.refreshDesktopConnectedDevices();
            performSuccessCallback(callback, list);
        } catch (NetworkRepositoryException e) {
            // A NetworkRepositoryException carries its own ErrorCore, and that ErrorCore is passed
            // to the callback unchanged.
            performErrorCallback(callback, e.getErrorCore());
        }
    }
}
