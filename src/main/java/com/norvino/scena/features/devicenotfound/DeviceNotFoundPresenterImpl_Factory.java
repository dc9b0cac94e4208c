/*
 * Builds DeviceNotFoundPresenterImpl instances by pulling a MainThread and a
 * NetworkConfigureDemoModeInteractor from the two stored providers and passing them to the @Inject
 * constructor. create is a static equivalent of the constructor.
 */
package com.norvino.scena.features.devicenotfound;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNotFoundPresenterImpl_Factory
    implements Factory<DeviceNotFoundPresenterImpl> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider;

  public DeviceNotFoundPresenterImpl_Factory(
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.configureDemoModeInteractorProvider = configureDemoModeInteractorProvider;
  }

  @Override
  public DeviceNotFoundPresenterImpl get() {
    // Every get() constructs a new presenter and asks both providers again, so this factory keeps
    // no instance between calls and any sharing comes from the providers.
    return new DeviceNotFoundPresenterImpl(
        mainThreadProvider.get(), configureDemoModeInteractorProvider.get());
  }

  public static Factory<DeviceNotFoundPresenterImpl> create(
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider) {
    return new DeviceNotFoundPresenterImpl_Factory(
        mainThreadProvider, configureDemoModeInteractorProvider);
  }
}
