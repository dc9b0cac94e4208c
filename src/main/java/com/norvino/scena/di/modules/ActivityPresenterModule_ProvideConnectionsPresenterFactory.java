/*
 * Factory for the connections presenter. It keeps the module and one Provider for each parameter
 * of provideConnectionsPresenter. On each get() it reads every provider and hands the values to
 * that method. No result is stored, so every get() runs the module method again, and any reuse
 * within an activity must come from whatever wraps this factory.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.features.connections.ConnectionsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideConnectionsPresenterFactory
    implements Factory<ConnectionsPresenter> {
  /**
   * The module instance whose provideConnectionsPresenter method builds the result.
   */
  private final ActivityPresenterModule module;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider;
  private final Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider;
  private final Provider<RemoveEntryInteractor> removeEntryInteractorProvider;

  public ActivityPresenterModule_ProvideConnectionsPresenterFactory(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<Logger> loggerProvider,
      Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider,
      Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.loggerProvider = loggerProvider;
    this.cachedDeviceListInteractorProvider = cachedDeviceListInteractorProvider;
    this.entryDisconnectInteractorProvider = entryDisconnectInteractorProvider;
    this.removeEntryInteractorProvider = removeEntryInteractorProvider;
  }

  @Override
  public ConnectionsPresenter get() {
    // Providers are read in the module method's parameter order (mainThread, logger, cached list,
    // disconnect, remove), not in the presenter constructor's order. The module method reorders
    // them itself.
    ConnectionsPresenter provided = module.provideConnectionsPresenter(mainThreadProvider.get(), loggerProvider.get(), cachedDeviceListInteractorProvider.get(), entryDisconnectInteractorProvider.get(), removeEntryInteractorProvider.get());
    // The provider method is not marked @Nullable, so a null return throws here rather than being
    // injected into a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor. It stores the same module and providers and resolves
   * nothing until get() is called.
   */
  public static Factory<ConnectionsPresenter> create(
      ActivityPresenterModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<Logger> loggerProvider,
      Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider,
      Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider) {
    return new ActivityPresenterModule_ProvideConnectionsPresenterFactory(module, mainThreadProvider, loggerProvider, cachedDeviceListInteractorProvider, entryDisconnectInteractorProvider, removeEntryInteractorProvider);
  }
}
