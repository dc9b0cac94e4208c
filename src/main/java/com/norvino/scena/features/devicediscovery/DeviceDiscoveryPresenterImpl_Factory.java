/*
 * Builds DeviceDiscoveryPresenterImpl instances for the injection graph from eight providers, one
 * for each constructor dependency. The constructor and create store the providers unchanged. get()
 * pulls one value from each provider and passes them to the presenter constructor, so every call
 * yields a new presenter built from whatever the providers return at that moment. Nothing is
 * cached in this class.
 */
package com.norvino.scena.features.devicediscovery;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDiscoveryPresenterImpl_Factory implements Factory<DeviceDiscoveryPresenterImpl> {
  /**
   * Field order follows the presenter constructor's parameter order, not the order of the
   * presenter's own fields: reachability comes second and the available-devices interactor third.
   */
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;
  private final Provider<ConnectAvailableInternalDevicesInteractor>
      availableDeviceInteractorProvider;
  private final Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider;
  private final Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider;
  private final Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider;
  private final Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider;
  private final Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider;

  /**
   * Providers are stored without calling get(), so no dependency is obtained until the first get()
   * on this factory.
   */
  public DeviceDiscoveryPresenterImpl_Factory(
      Provider<MainThread> mainThreadProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<ConnectAvailableInternalDevicesInteractor> availableDeviceInteractorProvider,
      Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider,
      Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider,
      Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider,
      Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.availableDeviceInteractorProvider = availableDeviceInteractorProvider;
    this.manualConnectionInteractorProvider = manualConnectionInteractorProvider;
    this.networkDiscoveryInteractorProvider = networkDiscoveryInteractorProvider;
    this.networkDeviceRefreshInteractorProvider = networkDeviceRefreshInteractorProvider;
    this.lastExternalEntityInteractorProvider = lastExternalEntityInteractorProvider;
    this.networkRemoveDemoInteractorProvider = networkRemoveDemoInteractorProvider;
  }

  @Override
  public DeviceDiscoveryPresenterImpl get() {
    // Arguments follow the presenter constructor's order: MainThread, ReachabilityRepository,
    // available-devices, manual-connection, network-discovery, refresh, last-external-entity,
    // demo-removal. All eight parameter types differ, so a reordered argument fails to compile
    // rather than passing the wrong interactor.
    return new DeviceDiscoveryPresenterImpl(
        mainThreadProvider.get(),
        reachabilityRepositoryProvider.get(),
        availableDeviceInteractorProvider.get(),
        manualConnectionInteractorProvider.get(),
        networkDiscoveryInteractorProvider.get(),
        networkDeviceRefreshInteractorProvider.get(),
        lastExternalEntityInteractorProvider.get(),
        networkRemoveDemoInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order and
   * returning the result typed as Factory.
   */
  public static Factory<DeviceDiscoveryPresenterImpl> create(
      Provider<MainThread> mainThreadProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<ConnectAvailableInternalDevicesInteractor> availableDeviceInteractorProvider,
      Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider,
      Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider,
      Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider,
      Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider) {
    return new DeviceDiscoveryPresenterImpl_Factory(
        mainThreadProvider,
        reachabilityRepositoryProvider,
        availableDeviceInteractorProvider,
        manualConnectionInteractorProvider,
        networkDiscoveryInteractorProvider,
        networkDeviceRefreshInteractorProvider,
        lastExternalEntityInteractorProvider,
        networkRemoveDemoInteractorProvider);
  }
}
