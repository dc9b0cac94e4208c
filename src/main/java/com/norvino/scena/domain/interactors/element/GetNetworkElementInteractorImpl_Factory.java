/*
 * Supplies GetNetworkElementInteractorImpl instances for Dagger. get builds a new interactor from
 * the executor, main-thread and network-repository providers, then runs the members injector on it
 * before returning it. create wraps the constructor for static use and takes the same four
 * arguments.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNetworkElementInteractorImpl_Factory implements Factory<GetNetworkElementInteractorImpl> {
  /**
   * Runs on each new instance after construction, so it can set members but cannot change the
   * constructor arguments.
   */
  private final MembersInjector<GetNetworkElementInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public GetNetworkElementInteractorImpl_Factory(
      MembersInjector<GetNetworkElementInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public GetNetworkElementInteractorImpl get() {
    // The providers are read on every get call, so each interactor receives whatever instances
    // those providers hand out at that moment. The argument order follows the constructor.
    GetNetworkElementInteractorImpl instance = new GetNetworkElementInteractorImpl(executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetNetworkElementInteractorImpl> create(
      MembersInjector<GetNetworkElementInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new GetNetworkElementInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}
