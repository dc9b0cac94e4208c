/*
 * Produces the settings presenter from four dependencies: the demo-mode configuration interactor,
 * the clear-database interactor, the remove-all-devices interactor and a main-thread handle. Each
 * get() call resolves all four providers anew, in that order, and hands the results to the
 * module's provide method; nothing is cached here. A null presenter from the module is reported as
 * a NullPointerException rather than returned.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractor;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.features.settings.SettingsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final ActivityPresenterModule module;

  /**
   * The provider fields are read only in get(); the constructor just stores the references.
   */
  private final Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider;

  private final Provider<ClearDeviceEntryDatabaseInteractor> clearDatabaseInteractorProvider;

  private final Provider<NetworkRemoveAllDevicesInteractor> removeAllDevicesInteractorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public ActivityPresenterModule_ProvideSettingsPresenterFactory(
      ActivityPresenterModule module,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider,
      Provider<ClearDeviceEntryDatabaseInteractor> clearDatabaseInteractorProvider,
      Provider<NetworkRemoveAllDevicesInteractor> removeAllDevicesInteractorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.configureDemoModeInteractorProvider = configureDemoModeInteractorProvider;
    this.clearDatabaseInteractorProvider = clearDatabaseInteractorProvider;
    this.removeAllDevicesInteractorProvider = removeAllDevicesInteractorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried left to right, so a failure while building the demo-mode interactor
    // surfaces before the database or device interactors are requested.
    SettingsPresenter presenter =
        module.provideSettingsPresenter(
            configureDemoModeInteractorProvider.get(),
            clearDatabaseInteractorProvider.get(),
            removeAllDevicesInteractorProvider.get(),
            mainThreadProvider.get());
    // Rejecting null keeps the non-null contract for anyone injecting SettingsPresenter.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Static alternative to the constructor, taking the arguments in the same order.
   */
  public static Factory<SettingsPresenter> create(
      ActivityPresenterModule module,
      Provider<NetworkConfigureDemoModeInteractor> configureDemoModeInteractorProvider,
      Provider<ClearDeviceEntryDatabaseInteractor> clearDatabaseInteractorProvider,
      Provider<NetworkRemoveAllDevicesInteractor> removeAllDevicesInteractorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new ActivityPresenterModule_ProvideSettingsPresenterFactory(
        module,
        configureDemoModeInteractorProvider,
        clearDatabaseInteractorProvider,
        removeAllDevicesInteractorProvider,
        mainThreadProvider);
  }
}
