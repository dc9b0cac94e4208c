/*
 * Supplies a NetworkDeviceRefreshInteractor by passing an executor, a main-thread handle, the
 * network repository and the reachability repository to
 * InteractorModule.provideNetworkDeviceRefreshInteractor. The module and the four providers are
 * stored at construction without being called. Each get() resolves all four in parameter order and
 * checks the module's result for null before returning it.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideNetworkDeviceRefreshInteractorFactory implements Factory<NetworkDeviceRefreshInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Here the generally named repositoryProvider supplies the NetworkRepository, whereas in the
   * manual entry factory the same name supplies a DeviceRepository.
   */
  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public InteractorModule_ProvideNetworkDeviceRefreshInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<NetworkRepository> repositoryProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public NetworkDeviceRefreshInteractor get() {
    // The factory keeps no cached instance, so every call to get() reaches the module method
    // again.
    NetworkDeviceRefreshInteractor provided = module.provideNetworkDeviceRefreshInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Turns a null from the module into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; it lets callers build the factory through one static method.
   */
  public static Factory<NetworkDeviceRefreshInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> repositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideNetworkDeviceRefreshInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider, reachabilityRepositoryProvider);
  }
}
