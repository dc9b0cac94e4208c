package com.zalrivex.domain;

/**
 * Result callback that is called directly on the thread doing the work.
 */
public interface DomainBackgroundCallback<T, E> {

    void onSuccess(T result);

    void onError(E error);
}
