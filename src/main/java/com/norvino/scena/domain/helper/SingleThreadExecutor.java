package com.norvino.scena.domain.helper;

import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Runs interactors one at a time on a single background thread shared by the whole app. A
 * Throwable escaping a run is logged and the worker carries on with the next one.
 */
public class SingleThreadExecutor implements InteractorExecutor {

    private static final String TAG = "SingleThreadExecutor";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "interactor-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final Logger logger;

    @Inject
    public SingleThreadExecutor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void run(final Runnable interactor) {
        WORKER.execute(() -> {
            try {
                interactor.run();
            } catch (Throwable t) {
                logger.e(TAG, "Interactor " + interactor.getClass().getName() + " failed: " + t);
            }
        });
    }
}
