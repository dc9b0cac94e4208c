/*
 * Builds ConnectionsPresenterImpl instances for Dagger from five injected providers. The
 * constructor and the static create method only store the providers and resolve nothing. Each call
 * to get pulls one value from every provider and passes them to the presenter's constructor in a
 * fixed order: logger, main thread, cached device list interactor, remove-entry interactor,
 * entry-disconnect interactor.
 */
package com.norvino.scena.features.connections;

import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionsPresenterImpl_Factory implements Factory<ConnectionsPresenterImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider;

  private final Provider<RemoveEntryInteractor> removeEntryInteractorProvider;

  private final Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider;

  public ConnectionsPresenterImpl_Factory(Provider<Logger> loggerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.cachedDeviceListInteractorProvider = cachedDeviceListInteractorProvider;
    this.removeEntryInteractorProvider = removeEntryInteractorProvider;
    this.entryDisconnectInteractorProvider = entryDisconnectInteractorProvider;
  }

  @Override
  public ConnectionsPresenterImpl get() {
    // Every call asks each provider afresh and builds a new presenter. Whether the logger, thread
    // or interactors are shared between presenters therefore depends on how those providers are
    // scoped, not on this factory. The argument order must match the presenter constructor's
    // parameter order.
    return new ConnectionsPresenterImpl(loggerProvider.get(), mainThreadProvider.get(), cachedDeviceListInteractorProvider.get(), removeEntryInteractorProvider.get(), entryDisconnectInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It returns the instance typed as the
   * Factory interface, so callers only rely on get.
   */
  public static Factory<ConnectionsPresenterImpl> create(Provider<Logger> loggerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CachedDeviceListInteractor> cachedDeviceListInteractorProvider,
      Provider<RemoveEntryInteractor> removeEntryInteractorProvider,
      Provider<EntryDisconnectInteractor> entryDisconnectInteractorProvider) {
    return new ConnectionsPresenterImpl_Factory(loggerProvider, mainThreadProvider, cachedDeviceListInteractorProvider, removeEntryInteractorProvider, entryDisconnectInteractorProvider);
  }
}
