/*
 * Factory for the device-discovery presenter. It stores the module plus eight Providers, one for
 * each parameter of provideDeviceDiscoveryPresenter. Each get() reads all eight once, passes them
 * to the module method and returns its result after a null check. Nothing is cached here, so
 * repeated get() calls build a new presenter through the module each time, unless the caller wraps
 * the factory in something that stores the first result.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideDeviceDiscoveryPresenterFactory
    implements Factory<DeviceDiscoveryPresenter> {
  /**
   * The module instance that supplies provideDeviceDiscoveryPresenter.
   */
  private final ActivityPresenterModule module;
  /**
   * There is one provider for each parameter of the module method. They are declared in that
   * method's order, so the order in get() lines up with the method signature and not with the
   * presenter constructor.
   */
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider;
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;
  private final Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider;
  private final Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider;
  private final Provider<ConnectAvailableInternalDevicesInteractor> availableDeviceInteractorProvider;
  private final Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider;
  private final Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider;

  /**
   * Only stores references and calls no provider. Dependencies are therefore resolved at get()
   * time, not when the factory is wired.
   */
  public ActivityPresenterModule_ProvideDeviceDiscoveryPresenterFactory(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider,
      Provider<ConnectAvailableInternalDevicesInteractor> availableDeviceInteractorProvider,
      Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider,
      Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.manualConnectionInteractorProvider = manualConnectionInteractorProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.networkDiscoveryInteractorProvider = networkDiscoveryInteractorProvider;
    this.networkDeviceRefreshInteractorProvider = networkDeviceRefreshInteractorProvider;
    this.availableDeviceInteractorProvider = availableDeviceInteractorProvider;
    this.lastExternalEntityInteractorProvider = lastExternalEntityInteractorProvider;
    this.networkRemoveDemoInteractorProvider = networkRemoveDemoInteractorProvider;
  }

  @Override
  public DeviceDiscoveryPresenter get() {
    // Each of the eight providers is asked once per call, in the module method's parameter order.
    // Whether a provider returns a shared or a fresh interactor depends on that provider's own
    // binding. The module method then reorders the values for the presenter constructor.
    DeviceDiscoveryPresenter provided = module.provideDeviceDiscoveryPresenter(mainThreadProvider.get(), manualConnectionInteractorProvider.get(), reachabilityRepositoryProvider.get(), networkDiscoveryInteractorProvider.get(), networkDeviceRefreshInteractorProvider.get(), availableDeviceInteractorProvider.get(), lastExternalEntityInteractorProvider.get(), networkRemoveDemoInteractorProvider.get());
    // provideDeviceDiscoveryPresenter is not @Nullable, so a null result stops with an exception
    // here instead of reaching the screen.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, taking the module and the eight providers in the same
   * order.
   */
  public static Factory<DeviceDiscoveryPresenter> create(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ManualEntryConnectionInteractor> manualConnectionInteractorProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<NetworkDiscoveryInteractor> networkDiscoveryInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> networkDeviceRefreshInteractorProvider,
      Provider<ConnectAvailableInternalDevicesInteractor> availableDeviceInteractorProvider,
      Provider<ConnectLastExternalEntityInteractor> lastExternalEntityInteractorProvider,
      Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider) {
    return new ActivityPresenterModule_ProvideDeviceDiscoveryPresenterFactory(module, mainThreadProvider, manualConnectionInteractorProvider, reachabilityRepositoryProvider, networkDiscoveryInteractorProvider, networkDeviceRefreshInteractorProvider, availableDeviceInteractorProvider, lastExternalEntityInteractorProvider, networkRemoveDemoInteractorProvider);
  }
}
