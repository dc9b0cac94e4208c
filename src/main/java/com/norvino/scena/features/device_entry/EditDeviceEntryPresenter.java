/*
 * Contract between the device-entry edit screen and its presenter. The presenter receives the
 * entry and user events. The nested View lets it read field text, emptiness checks and a context,
 * and ask the screen to show, highlight, navigate or close.
 */
package com.norvino.scena.features.device_entry;

import android.content.Context;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.DeviceEntry;

public interface EditDeviceEntryPresenter extends Presenter<EditDeviceEntryPresenter.View> {

    /**
     * EditDeviceEntryActivity passes null here when its intent carries no entry extra.
     */
    void initialize(DeviceEntry device);

    void onBackPressed();

    void userAcceptedRemoval();

    interface View extends BaseView {
        void close();
        void displayEntry(DeviceEntry entry);
        boolean isTitleEmpty();
        void showErrorTitleEmpty();
        void navigateToConnectionsScreen();
        boolean entriesAreEmpty();
        void showAlertDeleteCurrentEntry();
        boolean isInternalEntryEmpty();
        String getInternalIp();
        String getInternalPort();
        void highlightInternalErrorInput();
        boolean isExternalEntryEmpty();
        String getExternalIp();
        String getExternalPort();
        String getName();
        void highlightExternalErrorInput();
        Context getContext();
    }
}
