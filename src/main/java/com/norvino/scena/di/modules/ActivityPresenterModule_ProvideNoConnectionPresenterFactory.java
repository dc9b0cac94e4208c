/*
 * Creates the no-connection presenter from a demo-mode configuration interactor and a main-thread
 * handle, both pulled from their providers on every get() call and passed to the module's provide
 * method. The factory holds only the module and the two providers, so it caches nothing itself; a
 * null from the module becomes a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.features.noconnection.NoConnectionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideNoConnectionPresenterFactory implements Factory<NoConnectionPresenter> {
  private final ActivityPresenterModule module;

  private final Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public ActivityPresenterModule_ProvideNoConnectionPresenterFactory(
      ActivityPresenterModule module,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.configureDemoModeInteractorProvider = configureDemoModeInteractorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public NoConnectionPresenter get() {
    // Unlike the folder-list factory, the interactor is passed first and the main thread second,
    // following this module method's parameter order.
    NoConnectionPresenter presenter =
        module.provideNoConnectionPresenter(
            configureDemoModeInteractorProvider.get(), mainThreadProvider.get());
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  public static Factory<NoConnectionPresenter> create(
      ActivityPresenterModule module,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider,
      Provider<MainThread> mainThreadProvider) {
    // Forwards its arguments to the constructor unchanged.
    return new ActivityPresenterModule_ProvideNoConnectionPresenterFactory(
        module, configureDemoModeInteractorProvider, mainThreadProvider);
  }
}
