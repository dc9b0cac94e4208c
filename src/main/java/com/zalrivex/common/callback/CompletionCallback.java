package com.zalrivex.common.callback;

import com.zalrivex.common.error.ErrorCore;

/**
 * Synchronous result callback used by repositories.
 */
public interface CompletionCallback<T> {

    void onSuccess(T value);

    void onError(ErrorCore error);
}
