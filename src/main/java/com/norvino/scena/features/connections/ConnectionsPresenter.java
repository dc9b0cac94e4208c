/*
 * Contract between the connections screen and its presenter. The view forwards row, arrow and add
 * clicks and swipe removals as positions or entries. The presenter answers by pushing a list,
 * navigating, or closing the view.
 */
package com.norvino.scena.features.connections;

import android.content.Context;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.DeviceEntry;

import java.util.List;

public interface ConnectionsPresenter extends Presenter<ConnectionsPresenter.View> {

    void onItemClicked(int position);

    void onArrowClicked(int position);

    void onAddClicked();

    void removeConnection(DeviceEntry entry);

    interface View extends BaseView {

        void close();

        void updateList(List<DeviceEntry> deviceEntries);

        void navigateToDeviceDiscoveryScreen(DeviceEntry deviceEntry);

        void navigateToEditDeviceEntryScreen(DeviceEntry deviceEntry);

        Context getContext();
    }
}
