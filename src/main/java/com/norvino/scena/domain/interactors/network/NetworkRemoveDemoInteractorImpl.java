/*
 * Calls the repository's removeAllDemoDevices and reports 0 as the result. The execute that takes
 * a callback stores it before scheduling, while the no-argument execute only schedules. run then
 * leaves reporting to performSuccessResult. That method uses the stored callback when one is
 * present and otherwise falls back to the background callback field.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainBackgroundCallback;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import javax.inject.Inject;

public class NetworkRemoveDemoInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements NetworkRemoveDemoInteractor {

    private DomainCallback<Integer, ErrorCore> callback;
    /**
     * Used only when callback is null; if this field is null too, the result is reported to
     * nobody.
     */
    private DomainBackgroundCallback<Integer, ErrorCore> backgroundCallback;

    private NetworkRepository networkRepository;

    @Inject
    public NetworkRemoveDemoInteractorImpl(InteractorExecutor executor, MainThread thread, NetworkRepository networkRepository) {
        super(executor, thread);

        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(DomainCallback<Integer, ErrorCore> callback) {
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void execute() {
        executor.run(this);
    }

    @Override
    public void run() {
        networkRepository.removeAllDemoDevices();
        performSuccessResult();
    }

    private void performSuccessResult() {
        // The main callback takes priority, so when callback is non-null the background callback
        // is never consulted.
        if (callback == null) {
            if (backgroundCallback != null) {
                backgroundCallback.onSuccess(0);
            }
        } else {
            performSuccessCallback(callback, 0);
        }
    }

    /**
     * Mirrors performSuccessResult for errors and applies the same callback priority.
     */
    private void performErrorResult(ErrorCore error) {
        if (callback == null) {
            if (backgroundCallback != null) {
                backgroundCallback.onError(error);
            }
        } else {
            performErrorCallback(callback, error);
        }
    }
}
