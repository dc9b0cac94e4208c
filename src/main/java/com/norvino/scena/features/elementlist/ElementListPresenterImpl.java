/*
 * Keeps a cached device list and shows its actionable elements through a View, with every
 * interactor result delivered through callbacks built on mainThread. Device fetches and refreshes
 * replace currentDevices wholesale. getValidElements rebuilds the displayed list from that cache
 * on every call, so click indexes resolve against the latest fetch. The updating flag runs from
 * the start of a refresh to its callback and blocks settings navigation and element clicks
 * meanwhile; elementDetailLoading blocks repeated detail requests. setView must come before any
 * other call, and the click handlers need currentDevices filled by a successful fetch, since
 * getValidElements iterates it.
 */
package com.norvino.scena.features.elementlist;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ElementListPresenterImpl implements ElementListPresenter {

    /**
     * Assigned only by setView; every handler and callback dereferences it, so setView has to
     * precede initialize, onResume and the click handlers.
     */
    private View view;

    private ElementSwitchInteractor switchInteractor;
    private NetworkDeviceRefreshInteractor networkDeviceRefreshInteractor;
    private NetworkDevicesInteractor networkDevicesInteractor;
    private ElementRefreshInteractor elementRefreshInteractor;


    private MainThread mainThread;
    private final InteractorExecutor interactorExecutor;
    private final ReachabilityRepository reachabilityRepository;
    private final NetworkRepository networkRepository;

    /**
     * Passed unchanged into every displayElements call, every screen opened, and both element
     * interactors.
     */
    private boolean demoMode;
    /**
     * Null until the first successful fetch or refresh; each success replaces it with the new
     * list, and getValidElements reads only this field.
     */
    private List<Device> currentDevices;
    /**
     * Set only once an index passes the range check, and cleared on the folder branch and in both
     * interactor callbacks, so one pending detail request blocks further ones.
     */
    private boolean elementDetailLoading;
    /**
     * True from the start of onTimerSwitch or onEventRefreshElements until its callback, and
     * checked by onSettingsClicked, both click handlers and the switch success callback.
     */
    private boolean updating;

    @Inject
    public ElementListPresenterImpl(ElementSwitchInteractor switchInteractor,
                                    NetworkDeviceRefreshInteractor deviceRefreshInteractor, NetworkDevicesInteractor networkDevicesInteractor,
                                    ElementRefreshInteractor elementRefreshInteractor, MainThread mainThread,
                                    InteractorExecutor interactorExecutor, ReachabilityRepository reachabilityRepository, NetworkRepository networkRepository) {
        this.switchInteractor = switchInteractor;
        this.networkDeviceRefreshInteractor = deviceRefreshInteractor;
        this.networkDevicesInteractor = networkDevicesInteractor;
        this.elementRefreshInteractor = elementRefreshInteractor;
        this.mainThread = mainThread;
        this.interactorExecutor = interactorExecutor;
        this.reachabilityRepository = reachabilityRepository;
        this.networkRepository = networkRepository;
    }

    @Override
    public void initialize(boolean demoMode) {
        // Only stores the flag and starts no fetch; initialize() and onResume do the loading.
        this.demoMode = demoMode;
    }

    @Override
    public void onTimerSwitch() {
        updating = true;
        // Each tick replaces the field with a new refresh interactor built from the shared
        // executor, main thread and repositories, and onEventRefreshElements uses whichever
        // instance the field then holds.
        networkDeviceRefreshInteractor = new NetworkDeviceRefreshInteractorImpl(interactorExecutor, mainThread, networkRepository, reachabilityRepository);

        networkDeviceRefreshInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(List<Device> devices) {
                currentDevices = devices;
                // Unlike onEventRefreshElements, this path resets the sync time but does not
                // restart the last-synced updater.
                view.resetLastSyncedTime();
                view.displayElements(getValidElements(), demoMode);
                updating = false;
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                // The flag is cleared before the error is shown so that clicks and settings work
                // again after a failed tick.
                updating = false;
                view.displayError(error);

            }
        });
    }

    @Override
    public void initialize() {
        // Passing true makes a successful fetch redisplay the list and start the last-synced
        // updater.
        fetchDevices(true);
    }

    private void fetchDevices(final boolean shouldReloadView) {
        networkDevicesInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(List<Device> devices) {
                currentDevices = devices;
                view.hideProgressView();
                // With false the cache would be updated but the view left as it was; the only
                // shown caller passes true.
                if (shouldReloadView) {
                    view.displayElements(getValidElements(), demoMode);
                    view.startLastSyncedMessageUpdater();
                }
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                view.hideProgressView();
                view.displayError(error);
            }
        });
    }

    @Override
    public void onResume() {
        // Resuming repeats the full initial fetch, which restarts the last-synced updater that
        // onPause stopped.
        initialize();
    }

    @Override
    public void onPause() {
        // Neither onPause nor onDestroy clears updating or elementDetailLoading, so a callback
        // arriving later can still reset them.
        view.stopLastSyncedTimer();
        view.stopSwitchTimer();
    }

    @Override
    public void onDestroy() {
        view.stopLastSyncedTimer();
        view.stopSwitchTimer();
    }


    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void onSettingsClicked() {
        if(updating){
            return;
        }
        view.navigateToSettingsScreen();
    }

    @Override
    public void onEventRefreshElements() {
        updating = true;
        // Both indicators are shown here, and each callback hides both before showing the list or
        // the error.
        view.displayPullRefreshView();
        view.displayUpdatingView();
        networkDeviceRefreshInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(List<Device> devices) {
                updating = false;
                currentDevices = devices;
                view.hideUpdatingView();
                view.hidePullRefreshView();
                view.displayElements(getValidElements(), demoMode);
                view.startLastSyncedMessageUpdater();
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                updating = false;
                view.hidePullRefreshView();
                view.hideUpdatingView();
                view.displayError(error);
            }
        });
    }

    /**
     * Flattens the elements of active devices and keeps only those with an action. Example: an
     * active device with e1 (action) and e2 (no action) plus an inactive device with e3 yields
     * [e1]. A new list is built on each call, in the order of currentDevices.
     */
    private List<Element> getValidElements() {
        List<Element> elements = new ArrayList<>();
        for (Device device : currentDevices) {
            if (device.isActive()) {

                for (Element e : device.getValidElements()) {
                    if (e.isHasAction()) {
                        elements.add(e);
                    }
                }

            }
        }
        return elements;
    }

    @Override
    public void onElementClicked(final int index) {
        if(updating){
            return;
        }

        // Accepts 0 through size minus 1: with three valid elements, 0 to 2 pass, while 3 or -1
        // show an error and do nothing else.
        if (index >= getValidElements().size() || index < 0) {
            view.displayError(ErrorCore.of(new RuntimeException("Error occured")));
            return;
        }
        final Element element = getValidElements().get(index);
        // A folder opens its own screen by element ID, and the switch interactor is not called.
        if (element.isFolder()) {
            view.openElementFolderScreen(element.getElementID(), demoMode);
            return;
        }
        switchInteractor.execute(element, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element element) {

                // If a refresh began while the switch was pending, the reload is skipped, leaving
                // the refresh callback to redisplay the list.
                if(updating){
                    return;
                }

                // After a switch the device list is fetched again so the display shows the new
                // state, and the view's switch timer starts only after that fetch succeeds.
                networkDevicesInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(List<Device> devices) {
                        currentDevices = devices;
                        view.displayElements(getValidElements(), demoMode);
                        view.startTimerSwitch();
                    }

                    @Override
                    public void onErrorResult(ErrorCore error) {
                        // The error from the device fetch is not passed on; ErrorCore.EMPTY is
                        // shown in its place.
                        view.displayError(ErrorCore.EMPTY);
                    }
                });

            }

            @Override
            public void onErrorResult(ErrorCore error) {
                view.displayError(error);
            }

        });
    }

    @Override
    public void onElementDetailClicked(int index) {
        if(updating){
            return;
        }

        if(elementDetailLoading){
            return;
        }

        // Same range check as onElementClicked, before the flag is set.
        if (index >= getValidElements().size() || index < 0) {
            view.displayError(ErrorCore.of(new RuntimeException("Error occured")));
            return;
        }
        // The flag is set only after validation, so a rejected index cannot leave detail requests
        // blocked.
        elementDetailLoading = true;

        final List<Element> elements = getValidElements();

        // A folder needs no interactor call, so the flag is cleared right away before navigating.
        if (elements.get(index).isFolder()) {
            elementDetailLoading = false;
            view.openElementFolderScreen(elements.get(index).getElementID(), demoMode);
            return;
        }

        elementRefreshInteractor.execute(getValidElements().get(index), demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element elementModel) {
                // A null model counts as a failure; both branches hide the progress view, and the
                // flag is cleared afterwards in either case.
                if (elementModel != null) {
                    view.openElementDetailScreen(elementModel, demoMode);
                    view.hideProgressView();
                } else {
                    view.hideProgressView();
                    view.displayError(ErrorCore.EMPTY);
                }
                elementDetailLoading = false;
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                elementDetailLoading = false;
                view.hideProgressView();
                view.displayError(error);
            }
        });
    }


    /**
     * Searches every element of every cached device, not just the valid ones, and returns the
     * first device holding a matching ID, or null when none matches.
     */
    private Device deviceForElement(Element element) {
        for (Device d : currentDevices) {
            for (Element e : d.getElements()) {
                if (e.getElementID() == element.getElementID()) {
                    return d;
                }
            }
        }
        return null;
    }

}
