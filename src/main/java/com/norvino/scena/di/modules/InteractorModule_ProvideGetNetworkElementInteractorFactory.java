/*
 * Creates a GetNetworkElementInteractor by resolving an executor, the main thread and a
 * NetworkRepository and passing them to InteractorModule.provideGetNetworkElementInteractor.
 * Lookups happen in get(), not at construction, and are repeated on each call. Null results are
 * rejected with a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetNetworkElementInteractorFactory implements Factory<GetNetworkElementInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Despite its generic name, this Provider supplies the NetworkRepository, not an element
   * repository.
   */
  private final Provider<NetworkRepository> repositoryProvider;

  /**
   * Stores the references as given; a null one surfaces only when get() uses it.
   */
  public InteractorModule_ProvideGetNetworkElementInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNetworkElementInteractor get() {
    // Providers are queried left to right, matching the module method's parameter order.
    GetNetworkElementInteractor provided = module.provideGetNetworkElementInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get());
    // A null result from the non-@Nullable module method raises a NullPointerException here
    // instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface type.
   */
  public static Factory<GetNetworkElementInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new InteractorModule_ProvideGetNetworkElementInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider);
  }
}
