package com.zalrivex.domain;

/**
 * Result callback of an interactor. AbstractInteractor calls it on the main thread.
 */
public abstract class DomainCallback<T, E> {

    private final MainThread mainThread;

    public DomainCallback(MainThread mainThread) {
        this.mainThread = mainThread;
    }

    public abstract void onSuccessResult(T result);

    public abstract void onErrorResult(E error);
}
