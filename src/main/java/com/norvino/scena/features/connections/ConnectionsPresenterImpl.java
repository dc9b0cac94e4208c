/*
 * Loads cached DeviceEntries for the connections screen and reacts to its events. onResume runs
 * refreshDevices, which stores the interactor's list in devices and passes it to the view. The
 * click handlers index into that same list, so their positions must match what the view shows.
 * Tapping an active entry disconnects it and then refreshes, whether or not that succeeds; tapping
 * an inactive one opens discovery. Removing an entry closes the view once the interactor reports
 * back, on success or error.
 */
package com.norvino.scena.features.connections;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDeviceInteractor;
import com.norvino.scena.domain.models.DeviceEntry;

import java.util.List;

import javax.inject.Inject;

public class ConnectionsPresenterImpl implements ConnectionsPresenter {

    private static final String TAG = ConnectionsPresenterImpl.class.getSimpleName();

    private Logger logger;
    private MainThread mainThread;

    //Interactors
    private CachedDeviceListInteractor cachedDeviceListInteractor;
    private RemoveEntryInteractor removeEntryInteractor;
    private EntryDisconnectInteractor entryDisconnectInteractor;
    private NetworkRemoveDeviceInteractor networkRemoveDeviceInteractor;


    private View view;
    /**
     * Last list delivered by cachedDeviceListInteractor. It stays null until the first successful
     * refresh, and both click handlers read its size, so a refresh must complete before any click.
     */
    private List<DeviceEntry> devices;
    private DeviceEntry selectedDevice;

    @Inject
    public ConnectionsPresenterImpl(Logger logger, MainThread mainThread,
                                    CachedDeviceListInteractor cachedDeviceListInteractor, RemoveEntryInteractor removeEntryInteractor, EntryDisconnectInteractor entryDisconnectInteractor) {
        this.logger = logger;
        this.mainThread = mainThread;
        this.cachedDeviceListInteractor = cachedDeviceListInteractor;
        this.removeEntryInteractor = removeEntryInteractor;
        this.entryDisconnectInteractor = entryDisconnectInteractor;
    }


    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {
        refreshDevices();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setView(View view) {
        this.view = view;
    }


    private void refreshDevices() {
        cachedDeviceListInteractor.execute(new DomainCallback<List<DeviceEntry>, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(final List<DeviceEntry> devices) {
                // The qualified this is needed because the parameter devices shadows this field.
                ConnectionsPresenterImpl.this.devices = devices;
                view.updateList(devices);
            }

            @Override
            public void onErrorResult(ErrorCore errorCore) {
                // On error the view keeps its previous list, and only a log line is written.
                logger.e(TAG, "Error while executing cachedDeviceListInteractor", errorCore);
            }
        });
    }

    @Override
    public void onItemClicked(int position) {
        // Only the upper bound is checked. For example, with 3 entries a position of 5 is ignored,
        // and position must be non-negative.
        if (position < devices.size()) {
            final DeviceEntry entry = devices.get(position);
            if (entry.isActive()) {
                // Both outcomes refresh, so the list shows the entry's state after the attempt
                // either way.
                entryDisconnectInteractor.execute(entry, new DomainCallback<Integer, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(Integer integer) {
                        refreshDevices();
                    }

                    @Override
                    public void onErrorResult(ErrorCore errorCore) {
                        refreshDevices();
                    }
                });
            } else {
                selectedDevice = entry;
                view.navigateToDeviceDiscoveryScreen(entry);
            }
        }
    }

    @Override
    public void onArrowClicked(int position) {
        if (position < devices.size()) {
            final DeviceEntry entry = devices.get(position);
            view.navigateToEditDeviceEntryScreen(entry);
        }
    }

    @Override
    public void onAddClicked() {
        // The edit screen gets a null entry here, while onArrowClicked passes the chosen one.
        selectedDevice = null;
        view.navigateToEditDeviceEntryScreen(selectedDevice);
    }

    @Override
    public void removeConnection(DeviceEntry entry) {
        // The integer result is ignored. The view closes on both success and error, and no refresh
        // happens here.
        removeEntryInteractor.execute(entry, new DomainCallback<Integer, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Integer integer) {
                view.close();
            }

            @Override
            public void onErrorResult(ErrorCore errorCore) {
                view.close();
            }
        });
    }
}
