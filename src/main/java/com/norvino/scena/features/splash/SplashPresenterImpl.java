/*
 * Implements the splash presenter with no work of its own: initialize forwards straight to the
 * view's navigation, and the lifecycle hooks do nothing.
 */
package com.norvino.scena.features.splash;

import com.zalrivex.domain.MainThread;

import javax.inject.Inject;

public class SplashPresenterImpl implements SplashPresenter {
    private View view;

    @Inject
    MainThread mainThread;

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initialize() {
        // setView must have run first, or view is null here.
        view.navigateToDeviceDiscoveryScreen();
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }
}
