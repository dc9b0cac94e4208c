package com.zalrivex.domain.executor;

/**
 * Runs interactors off the calling thread. run returns at once.
 */
public interface InteractorExecutor {

    void run(Runnable interactor);
}
