/*
 * Declares the splash presenter contract, whose View adds a single navigation request on top of
 * BaseView.
 */
package com.norvino.scena.features.splash;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;

public interface SplashPresenter extends Presenter<SplashPresenter.View> {

    interface View extends BaseView {
        void navigateToDeviceDiscoveryScreen();
    }
}
