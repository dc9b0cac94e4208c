/*
 * Factory for InteractorModule.provideCachedDeviceListInteractor: each get() fetches the executor,
 * main thread and entry repository from providers and calls the module, so every request yields a
 * new interactor and a null return is rejected.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideCachedDeviceListInteractorFactory implements Factory<CachedDeviceListInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Per-call provider for the entry repository handed to the interactor.
   */
  private final Provider<DeviceEntryRepository> repositoryProvider;

  public InteractorModule_ProvideCachedDeviceListInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CachedDeviceListInteractor get() {
    // Pulls all three dependencies anew on each call before building the interactor.
    CachedDeviceListInteractor result =
        module.provideCachedDeviceListInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get());
    // Keeps the non-null promise of the binding; without it a null would reach injected fields.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Equivalent to the constructor but returns the Factory interface.
   */
  public static Factory<CachedDeviceListInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> repositoryProvider) {
    return new InteractorModule_ProvideCachedDeviceListInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider);
  }
}
