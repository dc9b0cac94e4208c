/*
 * Supplies a NetworkDevicesInteractor by calling InteractorModule.provideNetworkDevicesInteractor
 * with an executor, a main-thread handle and the network repository. Providers are held unresolved
 * until get(), which fetches one value from each and forwards them.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideNetworkDevicesInteractorFactory implements Factory<NetworkDevicesInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the NetworkRepository, the only repository this interactor receives.
   */
  private final Provider<NetworkRepository> repositoryProvider;

  public InteractorModule_ProvideNetworkDevicesInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<NetworkRepository> repositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkDevicesInteractor get() {
    // Executor, main thread and repository are resolved in that order, matching the module
    // method's parameters.
    NetworkDevicesInteractor provided = module.provideNetworkDevicesInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get());
    // A null result is rejected with a NullPointerException, so this factory never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkDevicesInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new InteractorModule_ProvideNetworkDevicesInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider);
  }
}
