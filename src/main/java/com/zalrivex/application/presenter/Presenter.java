package com.zalrivex.application.presenter;

/**
 * Lifecycle hooks that a screen forwards to its presenter. setView comes before initialize.
 */
public interface Presenter<V extends BaseView> {

    void setView(V view);

    void initialize();

    void onResume();

    void onPause();

    void onDestroy();
}
