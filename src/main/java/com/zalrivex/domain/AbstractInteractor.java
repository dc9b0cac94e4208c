package com.zalrivex.domain;

import com.zalrivex.domain.executor.InteractorExecutor;

/**
 * Base of the use cases. Subclasses hand themselves to the executor, which calls run() on a
 * worker thread; results go back through perform*Callback, which post to the main thread.
 */
public abstract class AbstractInteractor<T, E> implements Runnable {

    protected final InteractorExecutor executor;
    private final MainThread mainThread;

    public AbstractInteractor(InteractorExecutor executor, MainThread mainThread) {
        this.executor = executor;
        this.mainThread = mainThread;
    }

    @Override
    public abstract void run();

    protected void performSuccessCallback(final DomainCallback<T, E> callback, final T result) {
        if (callback != null) {
            mainThread.post(() -> callback.onSuccessResult(result));
        }
    }

    protected void performErrorCallback(final DomainCallback<T, E> callback, final E error) {
        if (callback != null) {
            mainThread.post(() -> callback.onErrorResult(error));
        }
    }
}
