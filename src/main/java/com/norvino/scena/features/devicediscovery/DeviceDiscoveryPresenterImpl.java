/*
 * Decides how to find a device and turns the outcome into a screen change on the view.
 * initialize(entry, force) picks a DiscoveryType and stores it with the entry; the no-argument
 * initialize then dispatches on that stored type to a manual connection or to a chain of discovery
 * interactors. Each step reports through a DomainCallback built with mainThread. A non-empty
 * result list starts a device refresh that ends on the element list, while an unreachable-network
 * error ends on the no-connection screen. setView must be called first, since every callback uses
 * view.
 */
package com.norvino.scena.features.devicediscovery;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceDiscoveryPresenterImpl implements DeviceDiscoveryPresenter {

    /**
     * Normal and forced differ only when the network is not reachable via 3G. Forced goes straight
     * to local-network discovery, while normal first tries the available internal devices and then
     * the last external entity.
     */
    public enum DiscoveryType {
        DiscoveryTypeNormal, DiscoveryTypeForcedDiscovery, DiscoveryTypeDirectConnection
    }
    private View view;

    private DiscoveryType discoveryType;

    /**
     * Read only by startManualMode, so it has no effect unless the type is direct connection.
     */
    private DeviceEntry manualDeviceEntry;

    private MainThread mainThread;
    private ConnectAvailableInternalDevicesInteractor availableDeviceInteractor;
    private ConnectLastExternalEntityInteractor lastExternalEntityInteractor;
    private NetworkDiscoveryInteractor networkDiscoveryInteractor;
    private NetworkDeviceRefreshInteractor networkDeviceRefreshInteractor;
    private ManualEntryConnectionInteractor manualConnectionInteractor;

    private NetworkRemoveDemoInteractor networkRemoveDemoInteractor;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public DeviceDiscoveryPresenterImpl(MainThread mainThread, ReachabilityRepository reachabilityRepository,
                                        ConnectAvailableInternalDevicesInteractor availableDeviceInteractor,
                                        ManualEntryConnectionInteractor manualConnectionInteractor,
                                        NetworkDiscoveryInteractor networkDiscoveryInteractor,
                                        NetworkDeviceRefreshInteractor networkDeviceRefreshInteractor,
                                        ConnectLastExternalEntityInteractor lastExternalEntityInteractor,
                                        NetworkRemoveDemoInteractor networkRemoveDemoInteractor) {
        this.mainThread = mainThread;
        this.reachabilityRepository = reachabilityRepository;
        this.availableDeviceInteractor = availableDeviceInteractor;
        this.manualConnectionInteractor = manualConnectionInteractor;
        this.networkDiscoveryInteractor = networkDiscoveryInteractor;
        this.networkDeviceRefreshInteractor = networkDeviceRefreshInteractor;
        this.lastExternalEntityInteractor = lastExternalEntityInteractor;
        this.networkRemoveDemoInteractor = networkRemoveDemoInteractor;
    }

    @Override
    public void initialize(DeviceEntry deviceEntry, boolean forceRefresh) {
        // Example: a non-null entry with forceRefresh false gives direct connection, but a
        // non-null entry with forceRefresh true gives forced discovery, because the flag check
        // runs last.
        this.manualDeviceEntry = deviceEntry;
        if (deviceEntry != null) {
            discoveryType = DiscoveryType.DiscoveryTypeDirectConnection;
        } else {
            discoveryType = DiscoveryType.DiscoveryTypeNormal;
        }
        if (forceRefresh) {
            discoveryType = DiscoveryType.DiscoveryTypeForcedDiscovery;
        }

        // networkRemoveDemoInteractor runs before every dispatch from this entry point, and its
        // result is not observed here.
        networkRemoveDemoInteractor.execute();
        initialize();
    }

    @Override
    public void initialize() {
        // Dispatches from stored state. If this is called before initialize(entry, force),
        // discoveryType is null and the else branch runs normal discovery.
        if (discoveryType == DiscoveryType.DiscoveryTypeDirectConnection) {
            startManualMode();
        } else {
            startDeviceDiscovery((discoveryType == DiscoveryType.DiscoveryTypeForcedDiscovery));
        }
    }

    private void startDeviceDiscovery(boolean forceDiscovery) {
        // 3G reachability takes precedence over forceDiscovery. On this path only the last
        // external entity is tried, and the not-found screen follows unless refresh or the
        // no-connection path takes over.
        if (reachabilityRepository.isReachableVia3G()) {
            lastExternalEntityInteractor.execute(new DomainCallback<DeviceEntry, ErrorCore>(mainThread) {
                @Override
                public void onSuccessResult(DeviceEntry result) {
                    // The single optional result is wrapped in a list so the list overload of
                    // refreshDeviceAndNavigate can decide. A null result gives an empty list and
                    // so leads to the not-found screen.
                    List<DeviceEntry> deviceEntryList = new ArrayList<>();
                    if (result != null) {
                        deviceEntryList.add(result);
                    }
                    if (!refreshDeviceAndNavigate(deviceEntryList)) {
                        view.navigateToDeviceNotFoundScreen();
                    }
                }

                @Override
                public void onErrorResult(ErrorCore error) {
                    if (!refreshDeviceAndNavigate(error)) {
                        view.navigateToDeviceNotFoundScreen();
                    }
                }
            });
        } else if (forceDiscovery) {
                networkDiscoveryInteractor.executeDeviceDiscoveryOnLocalNetwork(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(List<Device> result) {
                        if (!refreshDeviceAndNavigate(result)) {
                            view.navigateToDeviceNotFoundScreen();
                        }
                    }

                    @Override
                    public void onErrorResult(ErrorCore error) {
                        if (!refreshDeviceAndNavigate(error)) {
                            view.navigateToDeviceNotFoundScreen();
                        }
                    }
                });
            } else {
                // The normal path runs in this order: available internal devices, then the last
                // external entity, then local-network discovery, then the not-found screen.
                // Example: with no internal devices and no external entity, finding two devices on
                // the local network leads to a refresh and the element list.
                availableDeviceInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(List<Device> result) {
                        if (!refreshDeviceAndNavigate(result)) {
                            // No available devices: fall back to the last external entity.
                            lastExternalEntityInteractor.execute(new DomainCallback<DeviceEntry, ErrorCore>(mainThread) {
                                @Override
                                public void onSuccessResult(DeviceEntry result) {
                                    lastExternalEntityResult(result);
                                }

                                // An error here is treated like having no entity, so the chain
                                // still goes on to local-network discovery. An unreachable-network
                                // cause is not checked at this step.
                                @Override
                                public void onErrorResult(ErrorCore error) {
                                    lastExternalEntityResult(null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onErrorResult(ErrorCore error) {
                        // An error that is not an unreachable network skips the later fallbacks
                        // and goes straight to not-found; those fallbacks run only after a
                        // successful but empty result.
                        if (!refreshDeviceAndNavigate(error)) {
                            view.navigateToDeviceNotFoundScreen();
                        }
                    }
                });
        }
    }

    /**
     * Shared tail of the normal path. A found entity leads to a refresh; otherwise local-network
     * discovery decides between refresh, no-connection and not-found.
     */
    private void lastExternalEntityResult(DeviceEntry result) {
        List<DeviceEntry> deviceEntryList = new ArrayList<>();
        if (result != null) {
            deviceEntryList.add(result);
        }
        if (!refreshDeviceAndNavigate(deviceEntryList)) {
            networkDiscoveryInteractor.executeDeviceDiscoveryOnLocalNetwork(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
                @Override
                public void onSuccessResult(List<Device> result) {
                    if (!refreshDeviceAndNavigate(result)) {
                        view.navigateToDeviceNotFoundScreen();
                    }
                }

                @Override
                public void onErrorResult(ErrorCore error) {
                    if (!refreshDeviceAndNavigate(error)) {
                        view.navigateToDeviceNotFoundScreen();
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the error's cause is a NetworkUnreachableException, after showing
     * no-connection and closing the view. Any other error, or null, returns false so the caller
     * picks its own fallback.
     */
    private boolean refreshDeviceAndNavigate(ErrorCore error) {
        boolean result = false;
        if (error != null) {
            Throwable throwable = error.getCause();
            if (throwable instanceof NetworkUnreachableException) {
                view.displayErrorNoConnection();
                view.close();
                result = true;
            }
        }
        return result;
    }

    /**
     * Accepts lists of either Device or DeviceEntry, since only emptiness is checked. It returns
     * true as soon as the refresh is started, before its callback runs, so callers do not navigate
     * again when it returns true.
     */
    private boolean refreshDeviceAndNavigate(List<?> deviceEntities) {
        boolean result = false;
        if (deviceEntities != null && !deviceEntities.isEmpty()) {
            networkDeviceRefreshInteractor.execute(new DomainCallback<List<Device>, ErrorCore>(mainThread) {
                // Refresh success and refresh failure both lead to the element list, so once a
                // non-empty list is seen, the not-found screen cannot follow from this path.
                @Override
                public void onSuccessResult(List<Device> result) {
                    view.navigateToElementListScreen();
                    view.close();
                }

                @Override
                public void onErrorResult(ErrorCore error) {
                    view.navigateToElementListScreen();
                    view.close();
                }
            });
            result = true;
        }
        return result;
    }

    /**
     * Tries manualDeviceEntry directly with no fallback. A null device or any error ends on
     * not-found, and the view is closed in each of the three outcomes.
     */
    private void startManualMode() {
        manualConnectionInteractor.execute(manualDeviceEntry, new DomainCallback<Device, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Device result) {
                if (result != null) {
                    view.navigateToElementListScreen();
                    view.close();
                } else {
                    view.navigateToDeviceNotFoundScreen();
                    view.close();
                }
            }

            @Override
            public void onErrorResult(ErrorCore error) {
                view.navigateToDeviceNotFoundScreen();
                view.close();
            }
        });
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Only closes the view; it does not restart discovery.
     */
    @Override
    public void onDialogButtonClick() {
        view.close();
    }
}
