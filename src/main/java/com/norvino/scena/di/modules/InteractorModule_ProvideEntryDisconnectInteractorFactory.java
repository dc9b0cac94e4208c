/*
 * Builds an EntryDisconnectInteractor from an executor, the main thread and a NetworkRepository by
 * calling InteractorModule.provideEntryDisconnectInteractor. The three Providers are queried only
 * when get() runs, once per call. A null result from the module leads to a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideEntryDisconnectInteractorFactory implements Factory<EntryDisconnectInteractor> {
  /**
   * The module whose provide method creates the interactor on every get().
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Saves the references without validation; missing dependencies fail later, on the first get().
   */
  public InteractorModule_ProvideEntryDisconnectInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public EntryDisconnectInteractor get() {
    // Arguments are resolved left to right: executor, main thread, then network repository.
    EntryDisconnectInteractor provided = module.provideEntryDisconnectInteractor(executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // The provide method has no @Nullable, so a null return is treated as an error rather than
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor, returned as Factory.
   */
  public static Factory<EntryDisconnectInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new InteractorModule_ProvideEntryDisconnectInteractorFactory(module, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}
