/*
 * Factory for the device-not-found presenter. It holds the module plus providers for MainThread
 * and the demo-mode interactor. Each get() reads both and calls provideDeviceNotFoundPresenter,
 * and nothing is cached, so every call builds through the module again.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideDeviceNotFoundPresenterFactory
    implements Factory<DeviceNotFoundPresenter> {
  private final ActivityPresenterModule module;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider;

  public ActivityPresenterModule_ProvideDeviceNotFoundPresenterFactory(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.configureDemoModeInteractorProvider = configureDemoModeInteractorProvider;
  }

  @Override
  public DeviceNotFoundPresenter get() {
    // Arguments follow the module method's order, mainThread first, which here also matches the
    // presenter constructor.
    DeviceNotFoundPresenter provided = module.provideDeviceNotFoundPresenter(mainThreadProvider.get(), configureDemoModeInteractorProvider.get());
    // Rejects a null return because the provider method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor with the same three arguments.
   */
  public static Factory<DeviceNotFoundPresenter> create(ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider) {
    return new ActivityPresenterModule_ProvideDeviceNotFoundPresenterFactory(module, mainThreadProvider, configureDemoModeInteractorProvider);
  }
}
