package com.zalrivex.domain;

/**
 * The thread that results are delivered on (the UI thread on Android).
 */
public interface MainThread {

    void post(Runnable runnable);
}
