/*
 * Contract between the discovery screen and its presenter. The view offers the navigation,
 * no-connection and close outcomes, and the presenter takes a start request plus a dialog-button
 * hook.
 */
package com.norvino.scena.features.devicediscovery;

import android.content.Context;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.DeviceEntry;

public interface DeviceDiscoveryPresenter extends Presenter<DeviceDiscoveryPresenter.View> {

    interface View extends BaseView {
        void navigateToElementListScreen();
        void navigateToDeviceNotFoundScreen();
        Context getContext();
        void displayErrorNoConnection();
        void close();
    }

    void initialize(DeviceEntry deviceEntry, boolean forceRefresh);

    void onDialogButtonClick();
}
