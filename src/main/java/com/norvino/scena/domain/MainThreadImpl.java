/*
 * Queues runnables on the Android main looper through one Handler. post returns at once, and each
 * runnable runs later on the UI thread in posting order.
 */
package com.norvino.scena.domain;

import android.os.Handler;
import android.os.Looper;

import com.zalrivex.domain.MainThread;

import javax.inject.Inject;

/**
 * Posts runnables to the Android main looper.
 */
public class MainThreadImpl implements MainThread {

    private final Handler handler;

    @Inject
    public MainThreadImpl() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
